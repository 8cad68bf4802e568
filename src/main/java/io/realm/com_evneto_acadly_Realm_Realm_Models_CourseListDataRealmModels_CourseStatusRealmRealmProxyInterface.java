/*
 * Declares six accessor pairs, for initialized, infoPublished, schedulePublished, timezoneSet,
 * courseLive and studentsEnrolled. All of them are typed String, even where a name reads like a
 * yes/no flag, so callers store and compare these states as text rather than as booleans.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseStatusRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface {
    public String realmGet$initialized();
    public void realmSet$initialized(String value);
    public String realmGet$infoPublished();
    public void realmSet$infoPublished(String value);
    public String realmGet$schedulePublished();
    public void realmSet$schedulePublished(String value);
    public String realmGet$timezoneSet();
    public void realmSet$timezoneSet(String value);
    public String realmGet$courseLive();
    public void realmSet$courseLive(String value);
    public String realmGet$studentsEnrolled();
    public void realmSet$studentsEnrolled(String value);
}
