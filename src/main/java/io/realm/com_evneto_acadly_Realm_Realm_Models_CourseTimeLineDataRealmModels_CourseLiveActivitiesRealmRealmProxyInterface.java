/*
 * Declares the accessor pairs that the CourseLiveActivitiesRealm proxy implements. There are three
 * single-object links: preClass and inClass of type CourseLiveClassTypeRealm, and reviewQueries of
 * type CourseLiveClassReviewQueriesRealm. There are also four String fields.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseLiveActivitiesRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface {
    /**
     * preClass and inClass have the same type, CourseLiveClassTypeRealm, and are told apart only
     * by which field holds them.
     */
    public com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm realmGet$preClass();
    public void realmSet$preClass(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm realmGet$inClass();
    public void realmSet$inClass(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm value);
    public com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm realmGet$reviewQueries();
    public void realmSet$reviewQueries(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm value);
    /**
     * All four comment fields are typed String rather than a number type, so arithmetic on them
     * needs parsing first.
     */
    public String realmGet$numComments();
    public void realmSet$numComments(String value);
    public String realmGet$numCommentsPreSub();
    public void realmSet$numCommentsPreSub(String value);
    public String realmGet$numCommentsPostSub();
    public void realmSet$numCommentsPostSub(String value);
    public String realmGet$numCommentsTotal();
    public void realmSet$numCommentsTotal(String value);
}
