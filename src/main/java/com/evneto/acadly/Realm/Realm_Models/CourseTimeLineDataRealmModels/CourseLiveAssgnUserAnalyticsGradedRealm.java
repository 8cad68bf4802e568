/*
 * Realm object holding one user's grading result for an assignment: status, score, a third string
 * field named on, and the grader as a nested CourseLiveAssgnAnalyticsGradedByRealm. The
 * constructor gives the grader a fresh default object through its setter. Each field is read or
 * written directly through its realmGet$/realmSet$ pair on a plain instance.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveAssgnUserAnalyticsGradedRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxyInterface {

    public String status;
    public String score;
    public String on;
    /**
     * lastGradedBy is non-null right after construction, but every field inside it is null. A
     * non-null grader object therefore does not mean grading has happened.
     */
    public CourseLiveAssgnAnalyticsGradedByRealm lastGradedBy;

    public CourseLiveAssgnUserAnalyticsGradedRealm() {
        // managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The grader default goes through the setter after context injection, so a subclass
        // overriding realmSet$lastGradedBy receives it. status and score get no default and read
        // null.
        realmSet$lastGradedBy(new CourseLiveAssgnAnalyticsGradedByRealm());

    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public String realmGet$on() {
        return on;
    }

    @Override
    public void realmSet$on(String on) {
        this.on = on;
    }

    @Override
    public CourseLiveAssgnAnalyticsGradedByRealm realmGet$lastGradedBy() {
        return lastGradedBy;
    }

    @Override
    public void realmSet$lastGradedBy(CourseLiveAssgnAnalyticsGradedByRealm lastGradedBy) {
        this.lastGradedBy = lastGradedBy;
    }
}
