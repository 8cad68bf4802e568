/*
 * Represents one node on a course timeline, keyed by the _id primary key. It bundles identifiers,
 * details, info, activities, stats, summary, per-user data, attendance, participation labels and
 * auto-schedule settings as nested Realm objects. The constructor gives each nested object and the
 * label list a fresh default, so code reading a new instance can follow those references without
 * null checks, while every String field, _id included, starts null. Reads and writes go through
 * the realmGet$/realmSet$ pairs of the Realm proxy interface, and getDetails adds a plain getter
 * alongside them.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivityDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface {

    /**
     * As the primary key, _id identifies the row Realm matches when an object with the same key is
     * stored. A new instance leaves it null, so callers assign it themselves.
     */
    @PrimaryKey
    public String _id;
    public CourseLiveActivityIdentifiersRealm identifiers;
    public CourseLiveActivityDetailsRealm details;
    public CourseLiveActivityInfoRealm info;
    public CourseLiveActivitiesRealm activities ;
    public CourseLiveActivityStatsRealm stats;
    public CourseLiveActivitySummaryRealm summary;
    public CourseLiveUserStatsDataRealm userData;
    /**
     * summaryUpdatedOn, nodeType, sortTime and removed are kept as raw text, and each starts null.
     * Any date, ordering or flag meaning is applied by callers.
     */
    public String summaryUpdatedOn;
    public String nodeType;
    public String sortTime;
    public String removed;
    public StudentAttendanceModel studentAttendance;
    /**
     * numAttendanceTotal is a String like the other counts. Nothing here ties it to
     * studentAttendance or to the size of any list.
     */
    public String numAttendanceTotal;
    /**
     * participationLabels is a RealmList of plain Strings. The constructor makes it empty rather
     * than null, so iterating it on a new object yields nothing.
     */
    public RealmList<String> participationLabels;

    public String message;

    /**
     * autoSchedule comes from a separate model package, and the constructor creates its default
     * instance in the same way as the timeline parts.
     */
    public AutoScheduleAttendanceRealm autoSchedule;

    /**
     * Injection must come first so that a RealmObjectProxy subclass has its context before the ten
     * setter calls below run. For a plain instance, those calls simply store new objects in the
     * fields.
     */
    public CourseLiveActivityDataRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each setter call assigns a newly created instance, so no two CourseLiveActivityDataRealm
        // objects share a nested default object.
        realmSet$identifiers(new CourseLiveActivityIdentifiersRealm());
        realmSet$details(new CourseLiveActivityDetailsRealm());
        realmSet$info(new CourseLiveActivityInfoRealm());
        realmSet$activities(new CourseLiveActivitiesRealm());
        realmSet$stats(new CourseLiveActivityStatsRealm());
        realmSet$summary(new CourseLiveActivitySummaryRealm());
        realmSet$userData(new CourseLiveUserStatsDataRealm());
        realmSet$studentAttendance(new StudentAttendanceModel());
        realmSet$participationLabels(new RealmList<String>());
        realmSet$autoSchedule(new AutoScheduleAttendanceRealm());
    }


    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public CourseLiveActivityIdentifiersRealm realmGet$identifiers() {
        return identifiers;
    }

    @Override
    public void realmSet$identifiers(CourseLiveActivityIdentifiersRealm identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public CourseLiveActivityDetailsRealm realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(CourseLiveActivityDetailsRealm details) {
        this.details = details;
    }

    @Override
    public CourseLiveActivityInfoRealm realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(CourseLiveActivityInfoRealm info) {
        this.info = info;
    }

    @Override
    public CourseLiveActivitiesRealm realmGet$activities() {
        return activities;
    }

    @Override
    public void realmSet$activities(CourseLiveActivitiesRealm activities) {
        this.activities = activities;
    }

    @Override
    public CourseLiveActivityStatsRealm realmGet$stats() {
        return stats;
    }

    @Override
    public void realmSet$stats(CourseLiveActivityStatsRealm stats) {
        this.stats = stats;
    }

    @Override
    public CourseLiveActivitySummaryRealm realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$summary(CourseLiveActivitySummaryRealm summary) {
        this.summary = summary;
    }

    @Override
    public CourseLiveUserStatsDataRealm realmGet$userData() {
        return userData;
    }

    @Override
    public void realmSet$userData(CourseLiveUserStatsDataRealm userData) {
        this.userData = userData;
    }

    @Override
    public String realmGet$summaryUpdatedOn() {
        return summaryUpdatedOn;
    }

    @Override
    public void realmSet$summaryUpdatedOn(String summaryUpdatedOn) {
        this.summaryUpdatedOn = summaryUpdatedOn;
    }

    @Override
    public String realmGet$nodeType() {
        return nodeType;
    }

    @Override
    public void realmSet$nodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public String realmGet$sortTime() {
        return sortTime;
    }

    @Override
    public void realmSet$sortTime(String sortTime) {
        this.sortTime = sortTime;
    }

    @Override
    public String realmGet$removed() {
        return removed;
    }

    @Override
    public void realmSet$removed(String removed) {
        this.removed = removed;
    }

    @Override
    public StudentAttendanceModel realmGet$studentAttendance() {
        return studentAttendance;
    }

    @Override
    public void realmSet$studentAttendance(StudentAttendanceModel studentAttendance) {
        this.studentAttendance = studentAttendance;
    }

    @Override
    public String realmGet$numAttendanceTotal() {
        return numAttendanceTotal;
    }

    @Override
    public void realmSet$numAttendanceTotal(String numAttendanceTotal) {
        this.numAttendanceTotal = numAttendanceTotal;
    }

    @Override
    public RealmList<String> realmGet$participationLabels() {
        return participationLabels;
    }

    @Override
    public void realmSet$participationLabels(RealmList<String> participationLabels) {
        this.participationLabels = participationLabels;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public AutoScheduleAttendanceRealm realmGet$autoSchedule() {
        return autoSchedule;
    }

    @Override
    public void realmSet$autoSchedule(AutoScheduleAttendanceRealm autoSchedule) {
        this.autoSchedule = autoSchedule;
    }

    /**
     * Returns the details field as stored on this object, the same value realmGet$details returns
     * in this class.
     */
    public CourseLiveActivityDetailsRealm getDetails() {
        return details;
    }
}
