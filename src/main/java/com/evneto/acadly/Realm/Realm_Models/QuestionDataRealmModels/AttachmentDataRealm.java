/*
 * Describes one stored file as a Realm object with four plain strings: name, originalName,
 * extension and uploadedOn. It has no nested objects, so the constructor sets no defaults and
 * every field starts as null. AssgnPrevSubmissionRealm, QuestionDescRealm and QuestionDetailsRealm
 * hold it, either as a single object or in lists.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AttachmentDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxyInterface {

    /**
     * name and originalName are kept apart and never derived from each other; a caller must set
     * both.
     */
    public String name;
    public String originalName;
    public String extension;
    /**
     * uploadedOn is kept as the raw string it was given, with no date parsing or format check.
     */
    public String uploadedOn;

    public AttachmentDataRealm() {
        // Context injection runs only when the instance is a proxy; a plain new
        // AttachmentDataRealm() skips it and keeps all fields null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$extension() {
        return extension;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$originalName() {
        return originalName;
    }

    @Override
    public String realmGet$uploadedOn() {
        return uploadedOn;
    }

    @Override
    public void realmSet$extension(String extension) {
        this.extension = extension;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$originalName(String originalName) {
        this.originalName = originalName;
    }

    @Override
    public void realmSet$uploadedOn(String uploadedOn) {
        this.uploadedOn = uploadedOn;
    }
}
