/*
 * Declares String get and set methods for four fields, _id, title, url and courseId, so code can
 * read and replace each value through this type.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseInfoLinkRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$courseId();
    public void realmSet$courseId(String value);
}
