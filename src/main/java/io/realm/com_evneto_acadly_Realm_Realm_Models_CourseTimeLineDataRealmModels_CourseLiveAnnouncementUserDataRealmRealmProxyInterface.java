/*
 * Declares getter and setter pairs for the three string properties, so the static helpers can
 * reach them on any object cast to this type.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface {
    public String realmGet$firstAccessedOn();
    public void realmSet$firstAccessedOn(String value);
    public String realmGet$firstAccessLocal();
    public void realmSet$firstAccessLocal(String value);
    public String realmGet$timesFetched();
    public void realmSet$timesFetched(String value);
}
