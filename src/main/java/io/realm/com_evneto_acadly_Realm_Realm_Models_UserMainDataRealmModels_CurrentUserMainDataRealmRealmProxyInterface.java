/*
 * Accessor contract for the eleven stored fields of CurrentUserMainDataRealm, every one typed as
 * String, including flag-like ones such as profileCompleted, status and canCreateCourses. Each
 * getter and setter pair mirrors one STRING column declared by the matching proxy's schema
 * builder.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CurrentUserMainDataRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$profileCompleted();
    public void realmSet$profileCompleted(String value);
    public String realmGet$univName();
    public void realmSet$univName(String value);
    public String realmGet$univSlug();
    public void realmSet$univSlug(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * Even this flag-like field is text, matching its STRING column, so callers compare strings
     * rather than booleans.
     */
    public String realmGet$canCreateCourses();
    public void realmSet$canCreateCourses(String value);
}
