/*
 * Declares the accessors behind CourseActivitiesRealm's ten persisted fields. Seven fields, from
 * classes through resources, each link to one CourseActivityDetailsRealm holding that activity
 * kind's numTotal and numPublished. The last three are comment and query counts typed as String.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseActivitiesRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxyInterface {
    /**
     * Each of the seven activity kinds gets its own CourseActivityDetailsRealm, so a course's
     * totals are split across seven linked objects.
     */
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$classes();
    public void realmSet$classes(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$assignments();
    public void realmSet$assignments(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$announcements();
    public void realmSet$announcements(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$discussions();
    public void realmSet$discussions(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    /**
     * polls uses the same linked type as the other activity kinds, so its counts are read the same
     * way.
     */
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$polls();
    public void realmSet$polls(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$quizzes();
    public void realmSet$quizzes(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm realmGet$resources();
    public void realmSet$resources(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm value);
    /**
     * Counts are Strings here, as numTotal and numPublished are STRING columns in
     * CourseActivityDetailsRealm, so callers must parse them before doing arithmetic.
     */
    public String realmGet$numCommentsTotal();
    public void realmSet$numCommentsTotal(String value);
    public String realmGet$numQueries();
    public void realmSet$numQueries(String value);
    /**
     * Pending queries are kept separately from numQueries, so the two counts are stored
     * independently.
     */
    public String realmGet$numQueriesPending();
    public void realmSet$numQueriesPending(String value);
}
