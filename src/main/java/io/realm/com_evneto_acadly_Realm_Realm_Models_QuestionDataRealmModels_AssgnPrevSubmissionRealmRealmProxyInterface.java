/*
 * Declares accessors for one earlier assignment submission: a linked AttachmentDataRealm file,
 * plus the submission time and url as Strings. The file setter takes the linked object itself.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxyInterface {
    public AttachmentDataRealm realmGet$file();
    public String realmGet$submittedOn();
    public String realmGet$url();
    public void realmSet$file(AttachmentDataRealm attachmentDataRealm);
    public void realmSet$submittedOn(String value);
    public void realmSet$url(String value);
}
