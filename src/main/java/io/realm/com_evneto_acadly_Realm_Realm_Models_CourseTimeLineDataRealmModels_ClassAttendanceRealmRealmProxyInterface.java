/*
 * Declares the accessor pairs that the ClassAttendanceRealm proxy implements. instructor holds one
 * UserItemRealm and checkedIn holds a RealmList of them, matching the object link and list link in
 * that proxy's schema.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of ClassAttendanceRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxyInterface {
    public com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm realmGet$instructor();
    public void realmSet$instructor(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm value);
    public RealmList<com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm> realmGet$checkedIn();
    public void realmSet$checkedIn(RealmList<com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm> value);
}
