/*
 * Holds a course's code and title as a small Realm child object with no primary key; its accessors
 * only read and write the two string fields.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseDetailsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxyInterface {

    /**
     * Both fields start null and are stored exactly as given, with no trimming, length check or
     * uniqueness rule, so two courses may share a code here.
     */
    public String code, title;

    public CourseDetailsRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
