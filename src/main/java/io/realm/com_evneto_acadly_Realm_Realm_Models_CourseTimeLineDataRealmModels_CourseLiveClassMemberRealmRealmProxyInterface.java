/*
 * Accessor contract for seven String fields of a member record: userId, name, avatar, _id, role,
 * status and url. _id and userId are separate fields, and nothing here links them or marks either
 * one as a key.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxyInterface {

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$avatar();

    public void realmSet$avatar(String value);

    public String realmGet$_id();

    public void realmSet$_id(String value);

    public String realmGet$role();

    public void realmSet$role(String value);

    public String realmGet$status();

    public void realmSet$status(String value);

    public String realmGet$url();

    public void realmSet$url(String value);
}
