/*
 * Declares String accessors for type, day, startTime, endTime and venue, matching the five STRING
 * columns the schedule proxy registers; unlike the office-hours fields, there is no courseId here.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseScheduleRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$day();
    public void realmSet$day(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$venue();
    public void realmSet$venue(String value);
}
