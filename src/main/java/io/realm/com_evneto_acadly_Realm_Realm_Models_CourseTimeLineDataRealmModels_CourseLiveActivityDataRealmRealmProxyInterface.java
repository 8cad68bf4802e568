/*
 * Declares the getter and setter pairs through which Realm's proxy layer reads and writes each
 * stored field of a course live activity record. The record holds an id, timing and status
 * strings, and links to nested summary, details, stats, identifiers, info, user data, attendance
 * and auto-schedule objects. Each realmGet$ method has a realmSet$ partner of the same type, so a
 * field added to one list must be added to the other.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel;
import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface {
    public String realmGet$_id();
    /**
     * Unlike the other fields this is a list, a RealmList of plain strings, so on a managed object
     * changes to it go through Realm rather than a Java collection.
     */
    public RealmList<String> realmGet$participationLabels();
    /**
     * Each object-typed field here is a single link to another Realm model, so reading it yields
     * that nested object rather than a copy of its values.
     */
    public StudentAttendanceModel realmGet$studentAttendance();
    public String realmGet$sortTime();
    public String realmGet$nodeType();
    /**
     * Although it names a total, this count is typed as String, so any caller doing arithmetic
     * must convert it first.
     */
    public String realmGet$numAttendanceTotal();
    public CourseLiveActivitiesRealm realmGet$activities();
    public CourseLiveActivitySummaryRealm realmGet$summary();
    public CourseLiveActivityDetailsRealm realmGet$details();
    public CourseLiveActivityStatsRealm realmGet$stats();
    public CourseLiveActivityIdentifiersRealm realmGet$identifiers();
    public String realmGet$summaryUpdatedOn();
    public CourseLiveActivityInfoRealm realmGet$info();
    public CourseLiveUserStatsDataRealm realmGet$userData();
    public String realmGet$removed();
    public String realmGet$message();
    public AutoScheduleAttendanceRealm realmGet$autoSchedule();


    /**
     * Setters follow the same order and types as the getters above.
     */
    public void realmSet$_id(String value);
    public void realmSet$participationLabels(RealmList<String> value);
    public void realmSet$studentAttendance(StudentAttendanceModel value);
    public void realmSet$sortTime(String value);
    public void realmSet$nodeType(String value);
    public void realmSet$numAttendanceTotal(String value);
    public void realmSet$activities(CourseLiveActivitiesRealm value);
    public void realmSet$summary(CourseLiveActivitySummaryRealm value);
    public void realmSet$details(CourseLiveActivityDetailsRealm value);
    public void realmSet$stats(CourseLiveActivityStatsRealm value);
    public void realmSet$identifiers(CourseLiveActivityIdentifiersRealm value);
    public void realmSet$summaryUpdatedOn(String value);
    public void realmSet$info(CourseLiveActivityInfoRealm value);
    public void realmSet$userData(CourseLiveUserStatsDataRealm value);
    public void realmSet$removed(String value);
    public void realmSet$message(String value);
    /**
     * autoSchedule links to a model from the schedule attendance package, not the timeline package
     * the other links come from.
     */
    public void realmSet$autoSchedule(AutoScheduleAttendanceRealm value);
}
