/*
 * Declares String accessor pairs for seven identifiers that place a record: university, course id
 * and code, class id and number, and activity id and type. classNum is a String too, so numeric
 * comparison needs parsing first.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface {
    public String realmGet$activityId();
    public String realmGet$activityType();
    public String realmGet$classId();
    public String realmGet$classNum();
    public String realmGet$courseCode();
    public String realmGet$courseId();
    public String realmGet$universityId();
    public void realmSet$activityId(String value);
    public void realmSet$activityType(String value);
    public void realmSet$classId(String value);
    public void realmSet$classNum(String value);
    public void realmSet$courseCode(String value);
    public void realmSet$courseId(String value);
    public void realmSet$universityId(String value);
}
