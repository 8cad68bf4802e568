/*
 * Wraps one allowed submission extension string as a Realm object, so that QuestionDetailsRealm
 * can keep the allowed extensions in a RealmList.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubmitExtension extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxyInterface {

    /**
     * The extension is stored exactly as given. Letter case and a leading dot are not normalized
     * here.
     */
    public String submitExt;

    public SubmitExtension() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$submitExt() {
        return submitExt;
    }

    @Override
    public void realmSet$submitExt(String submitExt) {
        this.submitExt = submitExt;
    }
}
