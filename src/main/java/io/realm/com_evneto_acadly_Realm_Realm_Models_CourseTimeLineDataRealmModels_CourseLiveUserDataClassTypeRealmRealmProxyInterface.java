/*
 * Declares getter and setter pairs for five fields: discussions, resources, polls, queries and
 * quizzes. Each field holds a CourseLiveUserDataActivityDetailsRealm. Code that reads or writes
 * these fields on a model instance can reach them through a cast to this interface, using the
 * realmGet$ and realmSet$ names.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface {


    public CourseLiveUserDataActivityDetailsRealm realmGet$discussions();
    public void realmSet$discussions(CourseLiveUserDataActivityDetailsRealm value);

    public CourseLiveUserDataActivityDetailsRealm realmGet$resources();
    public void realmSet$resources(CourseLiveUserDataActivityDetailsRealm value);

    public CourseLiveUserDataActivityDetailsRealm realmGet$polls();
    public void realmSet$polls(CourseLiveUserDataActivityDetailsRealm value);

    public CourseLiveUserDataActivityDetailsRealm realmGet$queries();
    public void realmSet$queries(CourseLiveUserDataActivityDetailsRealm value);

    public CourseLiveUserDataActivityDetailsRealm realmGet$quizzes();
    public void realmSet$quizzes(CourseLiveUserDataActivityDetailsRealm value);
}
