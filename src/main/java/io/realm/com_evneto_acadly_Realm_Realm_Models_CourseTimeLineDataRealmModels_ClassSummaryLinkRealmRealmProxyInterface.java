package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of ClassSummaryLinkRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$linkId();
    public void realmSet$linkId(String value);
}
