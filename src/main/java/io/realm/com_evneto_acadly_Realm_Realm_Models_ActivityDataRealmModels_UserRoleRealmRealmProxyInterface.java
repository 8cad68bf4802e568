package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of UserRoleRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxyInterface {
    public String realmGet$role();
    public void realmSet$role(String value);
}
