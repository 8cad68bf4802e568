/*
 * Holds a question's description as a Realm object: a text string, a files string and a list of
 * AttachmentDataRealm. The constructor starts attachments as an empty RealmList so callers can add
 * to it or loop over it right away. getText is a plain reader of text.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuestionDescRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxyInterface {

    public String text;
    /**
     * files is one string and is separate from the attachments list; neither is filled from the
     * other.
     */
    public String files;
    public RealmList<AttachmentDataRealm> attachments;

    @Override
    public RealmList<AttachmentDataRealm> realmGet$attachments() {
        return attachments;
    }

    @Override
    public String realmGet$files() {
        return files;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentDataRealm> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$files(String files) {
        this.files = files;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    public QuestionDescRealm() {
        // The context is injected before realmSet$attachments so that, on a proxy, the empty list
        // is set with the context available.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting with an empty list rather than null means that, on a fresh instance,
        // attachments.size() returns 0 instead of throwing.
        realmSet$attachments(new RealmList<>());
    }

    public String getText() {
        return text;
    }
}
