/*
 * Declares the getter and setter pairs through which Realm's proxy reads and writes each stored
 * field of a course live class user data object. It covers four String values and links to
 * review-query, pre-class, in-class and attendance objects.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxyInterface {
    /**
     * Seen counts and the subscribed flag are typed as String rather than numbers or booleans, so
     * callers must parse them.
     */
    public String realmGet$numCommentsSeen();
    public void realmSet$numCommentsSeen(String value);
    public String realmGet$numAttendanceSeen();
    public void realmSet$numAttendanceSeen(String value);
    public String realmGet$subscribed();
    public void realmSet$subscribed(String value);
    public String realmGet$summaryAccessedOn();
    public void realmSet$summaryAccessedOn(String value);
    public CourseLiveUserDataReviewQueriesRealm realmGet$reviewQueries();
    public void realmSet$reviewQueries(CourseLiveUserDataReviewQueriesRealm value);
    /**
     * Pre-class and in-class share one type, so each pair holds its own separate object of the
     * same shape.
     */
    public CourseLiveUserDataClassTypeRealm realmGet$preClass();
    public void realmSet$preClass(CourseLiveUserDataClassTypeRealm value);
    public CourseLiveUserDataClassTypeRealm realmGet$inClass();
    public void realmSet$inClass(CourseLiveUserDataClassTypeRealm value);
    public CourseLiveUserStuAttendanceRealm realmGet$attendance();
    public void realmSet$attendance(CourseLiveUserStuAttendanceRealm value);
}
