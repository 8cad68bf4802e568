/*
 * Declares the single objectId accessor pair that the FCMObjectIds proxy implements.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
}
