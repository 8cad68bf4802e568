/*
 * Wraps a course's reading list as a Realm object holding one list of CourseInfoBookRealm entries.
 * The constructor starts the list empty, and the accessor pair hands out or replaces the list
 * itself.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseInfoReadingListRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxyInterface {

    public RealmList<CourseInfoBookRealm> books;

    public CourseInfoReadingListRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting with an empty list means an unmanaged instance can take books immediately, and
        // realmGet$books returns null only if null is set later.
        realmSet$books(new RealmList<>());
    }

    @Override
    public RealmList<CourseInfoBookRealm> realmGet$books() {
        return books;
    }

    @Override
    public void realmSet$books(RealmList<CourseInfoBookRealm> books) {
        this.books = books;
    }
}
