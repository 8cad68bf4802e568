/*
 * Declares the getter and setter pairs for the three string fields, through which the static
 * helpers reach both managed proxies and unmanaged model objects.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface {
    public String realmGet$numSeen();
    public void realmSet$numSeen(String value);
    public String realmGet$numCompleted();
    public void realmSet$numCompleted(String value);
    public String realmGet$numCommentsSeen();
    public void realmSet$numCommentsSeen(String value);
}
