/*
 * Declares Realm proxy accessors for the creator of a course live detail: five String fields, each
 * with a realmGet$ and realmSet$ pair.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
