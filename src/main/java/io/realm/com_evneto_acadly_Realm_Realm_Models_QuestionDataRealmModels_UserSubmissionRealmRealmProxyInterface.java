/*
 * Accessor contract for a UserSubmissionRealm proxy, through which code reads and writes each
 * stored field under its realmGet$ and realmSet$ names. Four of the fields are plain strings, one
 * is a list of linked previous submissions, and four are single links to other model objects, so
 * the getters return model types as well as text.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of UserSubmissionRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxyInterface {
    /**
     * Gets or sets the to-many link; the list holds AssgnPrevSubmissionRealm objects, not values.
     */
    public RealmList<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm> realmGet$prevSub();
    public void realmSet$prevSub(RealmList<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm> value);
    public String realmGet$marks();
    public void realmSet$marks(String value);
    public String realmGet$grade();
    public void realmSet$grade(String value);
    public String realmGet$answerString();
    public void realmSet$answerString(String value);
    public String realmGet$optionSelected();
    public void realmSet$optionSelected(String value);
    /**
     * This pair and the next three each read or write one linked object, typed as its own model
     * class rather than a string.
     */
    public com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments realmGet$comments();
    public void realmSet$comments(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments value);
    public com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm realmGet$file();
    public void realmSet$file(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm value);
    public com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm realmGet$url();
    public void realmSet$url(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm value);
    public com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm realmGet$score();
    public void realmSet$score(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm value);
}
