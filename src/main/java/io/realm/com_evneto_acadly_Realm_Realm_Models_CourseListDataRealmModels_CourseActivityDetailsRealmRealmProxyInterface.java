package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseActivityDetailsRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxyInterface {
    public String realmGet$numTotal();
    public void realmSet$numTotal(String value);
    public String realmGet$numPublished();
    public void realmSet$numPublished(String value);
}
