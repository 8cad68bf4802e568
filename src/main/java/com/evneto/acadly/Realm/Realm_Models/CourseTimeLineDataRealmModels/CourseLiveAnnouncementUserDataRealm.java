/*
 * Realm object recording three access values for one user and an announcement: firstAccessedOn,
 * timesFetched and firstAccessLocal, all strings. Each is reached through a realmGet$/realmSet$
 * pair that reads or writes it directly. The constructor sets no defaults, so all three start as
 * null.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveAnnouncementUserDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface {

    public String firstAccessedOn;
    /**
     * timesFetched is a count held as text. Raising it means parsing, adding and writing the
     * result back as a string; for example "2" becomes "3". A null value has to be handled before
     * parsing.
     */
    public String timesFetched;
    public String firstAccessLocal;

    /**
     * Only injects the object context when the instance is a managed proxy. No field gets a
     * default, so a plain instance starts with every field null.
     */
    public CourseLiveAnnouncementUserDataRealm() {
        // managed proxies need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Getters and setters

    @Override
    public String realmGet$firstAccessedOn() {
        return firstAccessedOn;
    }

    @Override
    public void realmSet$firstAccessedOn(String firstAccessedOn) {
        this.firstAccessedOn = firstAccessedOn;
    }

    @Override
    public String realmGet$timesFetched() {
        return timesFetched;
    }

    @Override
    public void realmSet$timesFetched(String timesFetched) {
        this.timesFetched = timesFetched;
    }

    @Override
    public String realmGet$firstAccessLocal() {
        return firstAccessLocal;
    }

    @Override
    public void realmSet$firstAccessLocal(String firstAccessLocal) {
        this.firstAccessLocal = firstAccessLocal;
    }
}
