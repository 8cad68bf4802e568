/*
 * Accessor contract for an assignment user-data record: ten String fields, each read through
 * realmGet$ and written through realmSet$, plus graded, a link to a
 * CourseLiveAssgnUserAnalyticsGradedRealm object.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface {

    public String realmGet$subscribed();

    public void realmSet$subscribed(String value);

    public String realmGet$completed();

    public void realmSet$completed(String value);

    public String realmGet$lastAccessedOn();

    public void realmSet$lastAccessedOn(String value);

    /**
     * The three numComments* fields are Strings, as is every field here except graded, so callers
     * must parse them before doing any arithmetic.
     */
    public String realmGet$numCommentsSeen();

    public void realmSet$numCommentsSeen(String value);

    public String realmGet$numCommentsSeenPreSub();

    public void realmSet$numCommentsSeenPreSub(String value);

    public String realmGet$numCommentsSeenPostSub();

    public void realmSet$numCommentsSeenPostSub(String value);

    public String realmGet$status();

    public void realmSet$status(String value);

    public String realmGet$submittedOn();

    public void realmSet$submittedOn(String value);

    public String realmGet$submittedOnL();

    public void realmSet$submittedOnL(String value);

    public String realmGet$lateSubmission();

    public void realmSet$lateSubmission(String value);

    /**
     * Holds the graded record by reference, so its score and on values are reached through this
     * link, not copied here.
     */
    public CourseLiveAssgnUserAnalyticsGradedRealm realmGet$graded();

    public void realmSet$graded(CourseLiveAssgnUserAnalyticsGradedRealm value);
}
