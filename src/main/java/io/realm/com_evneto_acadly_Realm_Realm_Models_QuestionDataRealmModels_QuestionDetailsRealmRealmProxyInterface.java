/*
 * Declares the accessors a proxy implements for question details. These cover the string fields
 * type, answerKey, marks, submission and createdOn, an int order, and single links to a
 * description and to the users in createdBy and editedBy. They also cover to-many lists of
 * options, attachments and submit extensions. Each persisted field has one get and set pair, and
 * the list setters take a whole RealmList.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$answerKey();
    public void realmSet$answerKey(String value);
    public String realmGet$marks();
    public void realmSet$marks(String value);
    /**
     * order is the only primitive field here, so unlike the string fields it cannot hold null.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$submission();
    public void realmSet$submission(String value);
    public RealmList<QuestionOptionRealm> realmGet$options();
    public void realmSet$options(RealmList<QuestionOptionRealm> value);
    public QuestionDescRealm realmGet$description();
    public void realmSet$description(QuestionDescRealm value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public UserItemRealm realmGet$createdBy();
    public void realmSet$createdBy(UserItemRealm value);
    public UserItemRealm realmGet$editedBy();
    public void realmSet$editedBy(UserItemRealm value);
    public RealmList<AttachmentDataRealm> realmGet$attachments();
    public void realmSet$attachments(RealmList<AttachmentDataRealm> value);
    public RealmList<SubmitExtension> realmGet$submitExts();
    public void realmSet$submitExts(RealmList<SubmitExtension> value);
}
