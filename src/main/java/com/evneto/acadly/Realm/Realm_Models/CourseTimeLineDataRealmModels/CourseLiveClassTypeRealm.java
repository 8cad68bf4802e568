/*
 * Groups class-wide activity counters by kind, with one CourseLiveClassActivitiesDetailsRealm for
 * each kind of activity. The constructor binds a proxy to its context and then creates a separate
 * child for every kind, so all five links start non-null and no two share an object. The accessors
 * pass the child references through unchanged.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassTypeRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface {

    /**
     * All five fields share one type, so a caller can pick the counter set by kind and then read
     * the same counters from each.
     */
    public CourseLiveClassActivitiesDetailsRealm quizzes;
    public CourseLiveClassActivitiesDetailsRealm polls;
    public CourseLiveClassActivitiesDetailsRealm discussions;
    public CourseLiveClassActivitiesDetailsRealm resources;
    public CourseLiveClassActivitiesDetailsRealm queries;

    public CourseLiveClassTypeRealm() {
        // This must come before the five setters below, so on a proxy they run with the context
        // already injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Five distinct objects are created. If one instance were assigned to two fields, a count
        // changed under quizzes would also show under polls.
        realmSet$quizzes(new CourseLiveClassActivitiesDetailsRealm());
        realmSet$polls(new CourseLiveClassActivitiesDetailsRealm());
        realmSet$discussions(new CourseLiveClassActivitiesDetailsRealm());
        realmSet$resources(new CourseLiveClassActivitiesDetailsRealm());
        realmSet$queries(new CourseLiveClassActivitiesDetailsRealm());
    }

    @Override
    public CourseLiveClassActivitiesDetailsRealm realmGet$discussions() {
        return discussions;
    }

    @Override
    public CourseLiveClassActivitiesDetailsRealm realmGet$polls() {
        return polls;
    }

    @Override
    public CourseLiveClassActivitiesDetailsRealm realmGet$queries() {
        return queries;
    }

    @Override
    public CourseLiveClassActivitiesDetailsRealm realmGet$quizzes() {
        return quizzes;
    }

    @Override
    public CourseLiveClassActivitiesDetailsRealm realmGet$resources() {
        return resources;
    }

    @Override
    public void realmSet$discussions(CourseLiveClassActivitiesDetailsRealm discussions) {
        this.discussions = discussions;
    }

    @Override
    public void realmSet$polls(CourseLiveClassActivitiesDetailsRealm polls) {
        this.polls = polls;
    }

    @Override
    public void realmSet$queries(CourseLiveClassActivitiesDetailsRealm queries) {
        this.queries = queries;
    }

    @Override
    public void realmSet$quizzes(CourseLiveClassActivitiesDetailsRealm quizzes) {
        this.quizzes = quizzes;
    }

    @Override
    public void realmSet$resources(CourseLiveClassActivitiesDetailsRealm resources) {
        this.resources = resources;
    }
}
