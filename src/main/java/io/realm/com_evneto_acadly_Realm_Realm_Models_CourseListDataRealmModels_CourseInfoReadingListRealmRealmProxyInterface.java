package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseInfoReadingListRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxyInterface {
    public RealmList<com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm> realmGet$books();
    public void realmSet$books(RealmList<com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm> value);
}
