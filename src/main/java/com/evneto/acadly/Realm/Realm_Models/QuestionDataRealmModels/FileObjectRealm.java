/*
 * Describes a stored file as a Realm object, like AttachmentDataRealm but with an extra url
 * string. The givenName field is mapped by Gson to the JSON key "name". Its realmGet$/realmSet$
 * accessors read or write the public fields directly. There are no nested objects, so every field
 * starts null.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FileObjectRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxyInterface {

    /**
     * With Gson, the JSON key "name" fills givenName and serializing writes givenName back under
     * "name". The Realm accessors still use givenName, so any Realm query must use givenName, not
     * name.
     */
    @SerializedName("name")
    public String givenName;
    public String originalName;
    public String extension;
    public String uploadedOn;
    /**
     * url is kept next to the file metadata as a plain string and is not built from name or
     * extension.
     */
    public String url;

    public FileObjectRealm() {
        // Only a proxy instance gets its context injected; there are no defaults to set after
        // that.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$extension() {
        return extension;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$extension(String extension) {
        this.extension = extension;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$originalName(String originalName) {
        this.originalName = originalName;
    }

    @Override
    public void realmSet$uploadedOn(String uploadedOn) {
        this.uploadedOn = uploadedOn;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
