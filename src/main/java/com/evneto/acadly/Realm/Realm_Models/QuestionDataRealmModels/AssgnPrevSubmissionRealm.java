/*
 * Stores one earlier submission as a Realm object: a submittedOn string, a url string and an
 * AttachmentDataRealm file. Each realmGet$/realmSet$ pair reads or writes the matching public
 * field. The constructor gives a new instance an empty attachment, so file starts out non-null.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AssgnPrevSubmissionRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxyInterface {

    public String submittedOn;
    public String url;
    public AttachmentDataRealm file;

    @Override
    public AttachmentDataRealm realmGet$file() {
        return file;
    }

    @Override
    public String realmGet$submittedOn() {
        return submittedOn;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$file(AttachmentDataRealm file) {
        this.file = file;
    }

    @Override
    public void realmSet$submittedOn(String submittedOn) {
        this.submittedOn = submittedOn;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    public AssgnPrevSubmissionRealm() {
        // On a RealmObjectProxy instance, the object context is injected first so that the
        // realmSet$ call below runs with that context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default goes through the setter rather than the field, so a proxy override of
        // realmSet$file also receives it.
        realmSet$file(new AttachmentDataRealm());
    }
}
