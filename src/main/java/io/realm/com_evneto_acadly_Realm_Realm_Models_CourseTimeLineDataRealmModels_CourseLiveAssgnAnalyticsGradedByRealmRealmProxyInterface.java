/*
 * Declares getter and setter pairs for four string properties, userId, name, role and avatar, so
 * code can reach them through one interface cast.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
