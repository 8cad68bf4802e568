package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of UrlObjectRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$savedOn();
    public void realmSet$savedOn(String value);
}
