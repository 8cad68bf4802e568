/*
 * Declares accessors for a question description: text and files as strings, plus a RealmList of
 * AttachmentDataRealm entries held as a to-many link.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxyInterface {
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$files();
    public void realmSet$files(String value);
    public RealmList<AttachmentDataRealm> realmGet$attachments();
    public void realmSet$attachments(RealmList<AttachmentDataRealm> value);
}
