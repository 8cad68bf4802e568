/*
 * Holds one user's state for a class as a Realm object. It combines attendance, activity progress
 * for each class phase, review-query progress, seen counters, a subscription flag and a summary
 * access time. The constructor binds a proxy to its context, then creates fresh children for
 * attendance, preClass, inClass and reviewQueries, so those four links start non-null while the
 * string fields start null. preClass and inClass share the type CourseLiveUserDataClassTypeRealm,
 * whose own constructor fills five activity slots, so one new instance builds a small tree of
 * defaults.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassUserDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxyInterface {

    public CourseLiveUserStuAttendanceRealm attendance;
    /**
     * inClass and preClass are separate instances of the same type, one per phase, and changing
     * one never changes the other.
     */
    public CourseLiveUserDataClassTypeRealm inClass;
    /**
     * Seen counters are strings with no default. Parse them before comparing, for example a seen
     * count of "4" against a total that is also held as a string.
     */
    public String numAttendanceSeen;
    public String numCommentsSeen;
    public CourseLiveUserDataClassTypeRealm preClass;
    public CourseLiveUserDataReviewQueriesRealm reviewQueries;
    public String subscribed;
    public String summaryAccessedOn;

    public CourseLiveClassUserDataRealm() {
        // The context binding must come before the four setters below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$attendance(new CourseLiveUserStuAttendanceRealm());
        // preClass gets a CourseLiveUserDataClassTypeRealm, whose constructor adds five
        // activity-detail objects, so this line creates six objects. With inClass that makes
        // twelve, before counting whatever attendance and reviewQueries build.
        realmSet$preClass(new CourseLiveUserDataClassTypeRealm());
        realmSet$inClass(new CourseLiveUserDataClassTypeRealm());
        // Review-query progress uses its own type rather than the per-kind activity slots found in
        // preClass and inClass.
        realmSet$reviewQueries(new CourseLiveUserDataReviewQueriesRealm());
    }

    @Override
    public CourseLiveUserStuAttendanceRealm realmGet$attendance() {
        return attendance;
    }

    @Override
    public CourseLiveUserDataClassTypeRealm realmGet$inClass() {
        return inClass;
    }

    @Override
    public String realmGet$numAttendanceSeen() {
        return numAttendanceSeen;
    }

    @Override
    public String realmGet$numCommentsSeen() {
        return numCommentsSeen;
    }

    @Override
    public CourseLiveUserDataClassTypeRealm realmGet$preClass() {
        return preClass;
    }

    @Override
    public CourseLiveUserDataReviewQueriesRealm realmGet$reviewQueries() {
        return reviewQueries;
    }

    @Override
    public String realmGet$subscribed() {
        return subscribed;
    }

    @Override
    public String realmGet$summaryAccessedOn() {
        return summaryAccessedOn;
    }

    @Override
    public void realmSet$attendance(CourseLiveUserStuAttendanceRealm attendance) {
        this.attendance = attendance;
    }

    @Override
    public void realmSet$inClass(CourseLiveUserDataClassTypeRealm inClass) {
        this.inClass = inClass;
    }

    @Override
    public void realmSet$numAttendanceSeen(String numAttendanceSeen) {
        this.numAttendanceSeen = numAttendanceSeen;
    }

    @Override
    public void realmSet$numCommentsSeen(String numCommentsSeen) {
        this.numCommentsSeen = numCommentsSeen;
    }

    @Override
    public void realmSet$preClass(CourseLiveUserDataClassTypeRealm preClass) {
        this.preClass = preClass;
    }

    @Override
    public void realmSet$reviewQueries(CourseLiveUserDataReviewQueriesRealm reviewQueries) {
        this.reviewQueries = reviewQueries;
    }

    @Override
    public void realmSet$subscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public void realmSet$summaryAccessedOn(String summaryAccessedOn) {
        this.summaryAccessedOn = summaryAccessedOn;
    }
}
