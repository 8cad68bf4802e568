/*
 * Describes one answer option of a question as a Realm object with five strings: orderKey, text,
 * type, file and num. It has no nested objects, so the constructor only handles proxy context and
 * every field starts null. getText is a plain reader of text next to the Realm accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuestionOptionRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxyInterface {

    /**
     * orderKey, num and type are all strings; any ordering or numbering has to be parsed by the
     * caller, and the class does not check it.
     */
    public String orderKey;
    public String text;
    public String type;
    /**
     * file is a single string here, not an AttachmentDataRealm or FileObjectRealm object.
     */
    public String file;
    public String num;

    public QuestionOptionRealm() {
        // Only a proxy instance gets its context injected; a plain instance keeps all five fields
        // null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$file() {
        return file;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public String realmGet$orderKey() {
        return orderKey;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$file(String file) {
        this.file = file;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public void realmSet$orderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * getText reads the text field directly rather than calling realmGet$text.
     */
    public String getText() {
        return text;
    }
}
