/*
 * Getter and setter pairs for the eight fields of UserItemRealm: userId, avatar, checkInTime,
 * name, role, isLate, checkInTimeL and url. Every one is typed as String, isLate included, so a
 * caller that needs a flag or a number must parse or compare the text itself.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$checkInTime();
    public void realmSet$checkInTime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$isLate();
    public void realmSet$isLate(String value);
    public String realmGet$checkInTimeL();
    public void realmSet$checkInTimeL(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
