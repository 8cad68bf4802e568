package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseDetailsRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
