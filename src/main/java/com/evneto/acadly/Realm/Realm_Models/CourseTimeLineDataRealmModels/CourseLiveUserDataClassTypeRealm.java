/*
 * Groups one user's activity progress for a class phase by kind, pairing each kind with its own
 * CourseLiveUserDataActivityDetailsRealm. It mirrors CourseLiveClassTypeRealm, which holds the
 * class-wide counters for the same kinds, while this type holds the user's own seen and completed
 * counts. The constructor binds a proxy to its context first, then gives each kind a separate new
 * child, so all five links start non-null.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveUserDataClassTypeRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface {

    /**
     * The field order here matches the constructor's setter calls, while the accessors below run
     * in alphabetical order; neither order affects behaviour.
     */
    public CourseLiveUserDataActivityDetailsRealm quizzes;
    public CourseLiveUserDataActivityDetailsRealm polls;
    public CourseLiveUserDataActivityDetailsRealm discussions;
    public CourseLiveUserDataActivityDetailsRealm resources;
    public CourseLiveUserDataActivityDetailsRealm queries;

    public CourseLiveUserDataClassTypeRealm() {
        // This must run before the setters that follow. On a plain new instance the check is
        // false.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each kind gets a distinct object. If one object were shared, progress recorded for
        // quizzes would also appear under polls.
        realmSet$quizzes(new CourseLiveUserDataActivityDetailsRealm());
        realmSet$polls(new CourseLiveUserDataActivityDetailsRealm());
        realmSet$discussions(new CourseLiveUserDataActivityDetailsRealm());
        realmSet$resources(new CourseLiveUserDataActivityDetailsRealm());
        realmSet$queries(new CourseLiveUserDataActivityDetailsRealm());
    }

    @Override
    public CourseLiveUserDataActivityDetailsRealm realmGet$discussions() {
        return discussions;
    }

    @Override
    public CourseLiveUserDataActivityDetailsRealm realmGet$polls() {
        return polls;
    }

    @Override
    public CourseLiveUserDataActivityDetailsRealm realmGet$queries() {
        return queries;
    }

    @Override
    public CourseLiveUserDataActivityDetailsRealm realmGet$quizzes() {
        return quizzes;
    }

    @Override
    public CourseLiveUserDataActivityDetailsRealm realmGet$resources() {
        return resources;
    }

    @Override
    public void realmSet$discussions(CourseLiveUserDataActivityDetailsRealm discussions) {
        this.discussions = discussions;
    }

    @Override
    public void realmSet$polls(CourseLiveUserDataActivityDetailsRealm polls) {
        this.polls = polls;
    }

    @Override
    public void realmSet$queries(CourseLiveUserDataActivityDetailsRealm queries) {
        this.queries = queries;
    }

    @Override
    public void realmSet$quizzes(CourseLiveUserDataActivityDetailsRealm quizzes) {
        this.quizzes = quizzes;
    }

    @Override
    public void realmSet$resources(CourseLiveUserDataActivityDetailsRealm resources) {
        this.resources = resources;
    }
}
