/*
 * Defines the accessor contract for CourseDatesRealm. startDate, startDateL, endDate and endDateL
 * are Strings, and schedule is a list. Each getter has a setter that takes the same type.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseDatesRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxyInterface {
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$startDateL();
    public void realmSet$startDateL(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$endDateL();
    public void realmSet$endDateL(String value);
    /**
     * schedule is the only non-String field: it reads and writes a RealmList of
     * CourseScheduleRealm.
     */
    public RealmList<com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm> realmGet$schedule();
    public void realmSet$schedule(RealmList<com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm> value);
}
