/*
 * Accessor contract for the five stored fields of AutoScheduleAttendanceRealm, each typed as
 * String, so values such as isScheduled and followForFutureClasses travel as text, not booleans.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of AutoScheduleAttendanceRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface {
    public String realmGet$isScheduled();
    public void realmSet$isScheduled(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$scheduleRule();
    public void realmSet$scheduleRule(String value);
    public String realmGet$futureClassType();
    public void realmSet$futureClassType(String value);
    public String realmGet$followForFutureClasses();
    public void realmSet$followForFutureClasses(String value);
}
