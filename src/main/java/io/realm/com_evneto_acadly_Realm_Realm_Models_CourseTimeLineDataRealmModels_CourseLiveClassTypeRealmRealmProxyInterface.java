/*
 * Accessor contract for five links, resources, quizzes, discussions, polls and queries. Each
 * points to a CourseLiveClassActivitiesDetailsRealm object, so one class-type record groups five
 * sets of the same num* String fields.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface {

    public CourseLiveClassActivitiesDetailsRealm realmGet$resources();

    public void realmSet$resources(CourseLiveClassActivitiesDetailsRealm value);

    public CourseLiveClassActivitiesDetailsRealm realmGet$quizzes();

    public void realmSet$quizzes(CourseLiveClassActivitiesDetailsRealm value);

    public CourseLiveClassActivitiesDetailsRealm realmGet$discussions();

    public void realmSet$discussions(CourseLiveClassActivitiesDetailsRealm value);

    public CourseLiveClassActivitiesDetailsRealm realmGet$polls();

    public void realmSet$polls(CourseLiveClassActivitiesDetailsRealm value);

    /**
     * queries also uses the activities-details type, so it has numPublished and no
     * numCommentsTotal field.
     */
    public CourseLiveClassActivitiesDetailsRealm realmGet$queries();

    public void realmSet$queries(CourseLiveClassActivitiesDetailsRealm value);
}
