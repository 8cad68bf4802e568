/*
 * Describes one file attached to a class summary through three String fields: an original name, a
 * name and an extension, all persisted through the Realm accessor pairs.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClassSummaryFileRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxyInterface {

    /**
     * Each field starts null, and the setters store whatever they receive, so callers reading
     * these fields must handle null themselves.
     */
    public String originalName;
    public String name;
    public String extension;

    /**
     * Only proxy instances get a context injected here, and no field defaults are set.
     */
    public ClassSummaryFileRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$originalName() {
        return originalName;
    }

    @Override
    public void realmSet$originalName(String originalName) {
        this.originalName = originalName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$extension() {
        return extension;
    }

    @Override
    public void realmSet$extension(String extension) {
        this.extension = extension;
    }



}
