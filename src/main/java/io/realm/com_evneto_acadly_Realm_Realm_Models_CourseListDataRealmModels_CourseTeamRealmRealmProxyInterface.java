/*
 * Declares String accessors for seven fields, userId, role, name, status, avatar, emailId and url,
 * in the same order in which the team proxy registers its STRING columns; each getter returns the
 * stored text and each setter replaces it.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseTeamRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
