/*
 * Declares String accessor pairs for one attendance entry: check-in time in two fields, a late
 * marker, a status and a visible status. Every value, isLate included, is a String.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxyInterface {
    public String realmGet$checkInTime();
    public String realmGet$checkInTimeL();
    public String realmGet$isLate();
    public String realmGet$status();
    public String realmGet$visibleStatus();
    public void realmSet$checkInTime(String value);
    public void realmSet$checkInTimeL(String str);
    public void realmSet$isLate(String value);
    public void realmSet$status(String value);
    public void realmSet$visibleStatus(String value);
}
