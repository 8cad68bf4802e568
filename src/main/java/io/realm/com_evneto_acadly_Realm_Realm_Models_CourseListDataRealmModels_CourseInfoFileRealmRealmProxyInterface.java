/*
 * Defines the accessor contract for CourseInfoFileRealm. All six fields, fileStatus and fileType
 * included, are typed String, so each getter returns a String and each setter takes one. _id is
 * the field the proxy schema marks as primary key.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseInfoFileRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$fileStatus();
    public void realmSet$fileStatus(String value);
    public String realmGet$fileType();
    public void realmSet$fileType(String value);
    public String realmGet$originalName();
    public void realmSet$originalName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$courseId();
    public void realmSet$courseId(String value);
}
