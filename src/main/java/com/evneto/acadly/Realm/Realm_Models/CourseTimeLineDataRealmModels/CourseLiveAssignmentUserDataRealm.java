/*
 * Stores one user's state for a single assignment as a Realm object. Completion, submission and
 * access times, the late flag, comment-seen counters and the subscription flag are all kept as
 * strings, and a nested graded object sits alongside them. The constructor first binds a proxy
 * instance to its Realm context, then gives every new instance its own graded child, so that link
 * starts non-null. Each realmGet$/realmSet$ pair reads or writes one public field with no
 * conversion, so callers must parse or interpret the string values themselves.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject lets instances be stored in a Realm, and the implemented interface
 * declares the realmGet$/realmSet$ accessors below, one pair per field.
 */
public class CourseLiveAssignmentUserDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface {

    /**
     * Every String field here gets no constructor default, so each starts as null. Any numeric or
     * yes/no meaning must be parsed by whoever reads it, and a parse of null or non-numeric text
     * would fail.
     */
    public String completed;
    /**
     * This is the only field given a value at construction.
     */
    public CourseLiveAssgnUserAnalyticsGradedRealm graded;
    public String lastAccessedOn;
    public String lateSubmission;
    public String numCommentsSeen;
    public String numCommentsSeenPostSub;
    public String numCommentsSeenPreSub;
    public String status;
    public String submittedOn;
    public String submittedOnL;
    public String subscribed;

    public CourseLiveAssignmentUserDataRealm() {
        // This check runs before realmSet$graded below, so on a proxy subclass the context is in
        // place when that setter runs. On a plain new instance the check is false and nothing
        // happens.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each instance gets its own new graded object and never a shared one, so grading data
        // written on one assignment record cannot leak into another.
        realmSet$graded(new CourseLiveAssgnUserAnalyticsGradedRealm());
    }

    @Override
    public String realmGet$completed() {
        return completed;
    }

    @Override
    public CourseLiveAssgnUserAnalyticsGradedRealm realmGet$graded() {
        return graded;
    }

    @Override
    public String realmGet$lastAccessedOn() {
        return lastAccessedOn;
    }

    @Override
    public String realmGet$lateSubmission() {
        return lateSubmission;
    }

    @Override
    public String realmGet$numCommentsSeen() {
        return numCommentsSeen;
    }

    @Override
    public String realmGet$numCommentsSeenPostSub() {
        return numCommentsSeenPostSub;
    }

    @Override
    public String realmGet$numCommentsSeenPreSub() {
        return numCommentsSeenPreSub;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$submittedOn() {
        return submittedOn;
    }

    @Override
    public String realmGet$submittedOnL() {
        return submittedOnL;
    }

    @Override
    public String realmGet$subscribed() {
        return subscribed;
    }

    @Override
    public void realmSet$completed(String completed) {
        this.completed = completed;
    }

    @Override
    public void realmSet$graded(CourseLiveAssgnUserAnalyticsGradedRealm graded) {
        this.graded = graded;
    }

    @Override
    public void realmSet$lastAccessedOn(String lastAccessedOn) {
        this.lastAccessedOn = lastAccessedOn;
    }

    @Override
    public void realmSet$lateSubmission(String lateSubmission) {
        this.lateSubmission = lateSubmission;
    }

    @Override
    public void realmSet$numCommentsSeen(String numCommentsSeen) {
        this.numCommentsSeen = numCommentsSeen;
    }

    @Override
    public void realmSet$numCommentsSeenPostSub(String numCommentsSeenPostSub) {
        this.numCommentsSeenPostSub = numCommentsSeenPostSub;
    }

    @Override
    public void realmSet$numCommentsSeenPreSub(String numCommentsSeenPreSub) {
        this.numCommentsSeenPreSub = numCommentsSeenPreSub;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$submittedOn(String submittedOn) {
        this.submittedOn = submittedOn;
    }

    @Override
    public void realmSet$submittedOnL(String submittedOnL) {
        this.submittedOnL = submittedOnL;
    }

    @Override
    public void realmSet$subscribed(String subscribed) {
        this.subscribed = subscribed;
    }
}
