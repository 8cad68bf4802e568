/*
 * Declares the accessor pairs that the CourseLiveActivityInfoRealm proxy implements: a String
 * agenda, a single CourseLiveActivityTeamRealm link and a RealmList of
 * CourseLiveClassTopicIdsRealm.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseLiveActivityInfoRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface {
    public String realmGet$agenda();
    public void realmSet$agenda(String value);
    public com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm realmGet$teamMembers();
    public void realmSet$teamMembers(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm value);
    /**
     * topicIdList holds model objects, not plain strings, so each topic id is reached through a
     * CourseLiveClassTopicIdsRealm element.
     */
    public RealmList<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm> realmGet$topicIdList();
    public void realmSet$topicIdList(RealmList<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm> value);
}
