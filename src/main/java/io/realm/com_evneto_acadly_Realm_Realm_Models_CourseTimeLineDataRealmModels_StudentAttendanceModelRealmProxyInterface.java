/*
 * Declares accessor pairs for attendance settings. All values but attendanceTime are ints,
 * including attendanceInProgress, isProxy and hasContactTracing, which are stored as numbers
 * rather than booleans.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxyInterface {
    public int realmGet$attendanceInProgress();
    public String realmGet$attendanceTime();
    public int realmGet$coarse();
    public int realmGet$fine();
    public int realmGet$hasContactTracing();
    public int realmGet$isProxy();
    public int realmGet$threshold();
    public void realmSet$attendanceInProgress(int value);
    public void realmSet$attendanceTime(String value);
    public void realmSet$coarse(int value);
    public void realmSet$fine(int value);
    public void realmSet$hasContactTracing(int value);
    public void realmSet$isProxy(int value);
    public void realmSet$threshold(int value);
}
