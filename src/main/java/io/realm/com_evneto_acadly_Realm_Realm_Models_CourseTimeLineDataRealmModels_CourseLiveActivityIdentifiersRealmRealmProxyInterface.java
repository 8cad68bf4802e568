package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseLiveActivityIdentifiersRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxyInterface {
    public String realmGet$courseId();
    public void realmSet$courseId(String value);
    public String realmGet$universityId();
    public void realmSet$universityId(String value);
}
