/*
 * Stores a url string and a savedOn string as a Realm object, with accessors that read or write
 * the fields directly. It has no nested objects, so both fields start null.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UrlObjectRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxyInterface {

    /**
     * url and savedOn are kept as given, with no check on link or date format.
     */
    public String url;
    public String savedOn;

    public UrlObjectRealm() {
        // Context injection happens only for a proxy; there are no defaults to set afterwards.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$savedOn() {
        return savedOn;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$savedOn(String savedOn) {
        this.savedOn = savedOn;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
