/*
 * Declares the accessors the proxy implements: author reads and writes a UserItemRealm link and
 * content a string, matching the two properties in the proxy's schema.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of AssignmentGradeComments.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxyInterface {
    public com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm realmGet$author();
    public void realmSet$author(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
