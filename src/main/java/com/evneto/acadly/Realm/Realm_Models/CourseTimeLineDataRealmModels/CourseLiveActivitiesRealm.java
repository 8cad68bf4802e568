/*
 * Groups a course node's activity data: pre-class and in-class activity sets of the same type,
 * review queries, and four comment counts. The constructor fills the three nested objects with
 * fresh instances, so a new object never starts with those null, while the comment counts begin
 * null. All counts are Strings, so summing or comparing them needs parsing by the caller.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivitiesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface {
    /**
     * preClass and inClass share the CourseLiveClassTypeRealm type but hold separate instances, so
     * a change to one does not show in the other.
     */
    public CourseLiveClassTypeRealm preClass;
    public CourseLiveClassTypeRealm inClass;
    public CourseLiveClassReviewQueriesRealm reviewQueries;
    /**
     * Four separate counts are stored here. Nothing in this class keeps numCommentsTotal equal to
     * any sum of the others, so each count must be set on its own.
     */
    public String numComments;
    public String numCommentsPreSub;
    public String numCommentsPostSub;
    public String numCommentsTotal;

    /**
     * The setters run after context injection. Replacing a nested object later through its setter
     * discards the default created here.
     */
    public CourseLiveActivitiesRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$preClass(new CourseLiveClassTypeRealm());
        realmSet$inClass(new CourseLiveClassTypeRealm());
        realmSet$reviewQueries(new CourseLiveClassReviewQueriesRealm());
    }

    @Override
    public CourseLiveClassTypeRealm realmGet$preClass() {
        return preClass;
    }

    @Override
    public void realmSet$preClass(CourseLiveClassTypeRealm preClass) {
        this.preClass = preClass;
    }

    @Override
    public CourseLiveClassTypeRealm realmGet$inClass() {
        return inClass;
    }

    @Override
    public void realmSet$inClass(CourseLiveClassTypeRealm inClass) {
        this.inClass = inClass;
    }

    @Override
    public CourseLiveClassReviewQueriesRealm realmGet$reviewQueries() {
        return reviewQueries;
    }

    @Override
    public void realmSet$reviewQueries(CourseLiveClassReviewQueriesRealm reviewQueries) {
        this.reviewQueries = reviewQueries;
    }

    @Override
    public String realmGet$numComments() {
        return numComments;
    }

    @Override
    public void realmSet$numComments(String numComments) {
        this.numComments = numComments;
    }

    @Override
    public String realmGet$numCommentsPreSub() {
        return numCommentsPreSub;
    }

    @Override
    public void realmSet$numCommentsPreSub(String numCommentsPreSub) {
        this.numCommentsPreSub = numCommentsPreSub;
    }

    @Override
    public String realmGet$numCommentsPostSub() {
        return numCommentsPostSub;
    }

    @Override
    public void realmSet$numCommentsPostSub(String numCommentsPostSub) {
        this.numCommentsPostSub = numCommentsPostSub;
    }

    @Override
    public String realmGet$numCommentsTotal() {
        return numCommentsTotal;
    }

    @Override
    public void realmSet$numCommentsTotal(String numCommentsTotal) {
        this.numCommentsTotal = numCommentsTotal;
    }
}
