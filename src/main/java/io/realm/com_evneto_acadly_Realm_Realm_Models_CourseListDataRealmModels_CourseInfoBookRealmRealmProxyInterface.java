/*
 * Defines the accessor contract for CourseInfoBookRealm. Every field is typed String, including
 * recommended and courseId, so each getter returns a String and each setter takes one. _id is the
 * field the proxy schema marks as primary key.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseInfoBookRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$isbn();
    public void realmSet$isbn(String value);
    public String realmGet$recommended();
    public void realmSet$recommended(String value);
    public String realmGet$courseId();
    public void realmSet$courseId(String value);
}
