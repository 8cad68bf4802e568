/*
 * Holds per-category activity counts for a course as a Realm model. Seven category slots each
 * point to a CourseActivityDetailsRealm child, and three further counters sit directly on this
 * object as strings. The constructor fills every category slot with a fresh, empty child, so code
 * working on an unmanaged instance can set child counts without null checks. All state is read and
 * written through the realmGet$ and realmSet$ pairs, which managed Realm proxies override to reach
 * the stored row.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseActivitiesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxyInterface {

    /**
     * Each category is a separate linked object rather than inline fields, so calling a slot's
     * setter replaces the whole child, and passing null leaves that category null.
     */
    public CourseActivityDetailsRealm classes, assignments, announcements, discussions, polls, quizzes, resources;
    /**
     * Counts are kept as strings, so nothing here checks that they are numeric or non-negative.
     * Callers that compare or add them must parse first, for example "12" to 12, and must handle
     * null, which is the value until a setter runs.
     */
    public String numCommentsTotal, numQueries, numQueriesPending;

    public CourseActivitiesRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The seven calls write separate slots, so their order does not matter. Each new child
        // starts with numTotal and numPublished null, so a category reads as having no counts yet
        // rather than being absent.
        realmSet$classes(new CourseActivityDetailsRealm());
        realmSet$assignments(new CourseActivityDetailsRealm());
        realmSet$announcements(new CourseActivityDetailsRealm());
        realmSet$discussions(new CourseActivityDetailsRealm());
        realmSet$polls(new CourseActivityDetailsRealm());
        realmSet$quizzes(new CourseActivityDetailsRealm());
        realmSet$resources(new CourseActivityDetailsRealm());

    }

    @Override
    public String realmGet$numCommentsTotal() {
        return numCommentsTotal;
    }

    @Override
    public void realmSet$numCommentsTotal(String numCommentsTotal) {
        this.numCommentsTotal = numCommentsTotal;
    }

    @Override
    public String realmGet$numQueries() {
        return numQueries;
    }

    @Override
    public void realmSet$numQueries(String numQueries) {
        this.numQueries = numQueries;
    }

    @Override
    public String realmGet$numQueriesPending() {
        return numQueriesPending;
    }

    @Override
    public void realmSet$numQueriesPending(String numQueriesPending) {
        this.numQueriesPending = numQueriesPending;
    }

    /**
     * Each accessor pair is a plain field read or write with no checks. A subclass may override
     * them, and reading the public field directly would bypass any such override.
     */
    @Override
    public CourseActivityDetailsRealm realmGet$classes() {
        return classes;
    }

    @Override
    public void realmSet$classes(CourseActivityDetailsRealm classes) {
        this.classes = classes;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$assignments() {
        return assignments;
    }

    @Override
    public void realmSet$assignments(CourseActivityDetailsRealm assignments) {
        this.assignments = assignments;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$announcements() {
        return announcements;
    }

    @Override
    public void realmSet$announcements(CourseActivityDetailsRealm announcements) {
        this.announcements = announcements;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$discussions() {
        return discussions;
    }

    @Override
    public void realmSet$discussions(CourseActivityDetailsRealm discussions) {
        this.discussions = discussions;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$polls() {
        return polls;
    }

    @Override
    public void realmSet$polls(CourseActivityDetailsRealm polls) {
        this.polls = polls;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$quizzes() {
        return quizzes;
    }

    @Override
    public void realmSet$quizzes(CourseActivityDetailsRealm quizzes) {
        this.quizzes = quizzes;
    }

    @Override
    public CourseActivityDetailsRealm realmGet$resources() {
        return resources;
    }

    @Override
    public void realmSet$resources(CourseActivityDetailsRealm resources) {
        this.resources = resources;
    }
}
