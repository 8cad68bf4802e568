/*
 * Wraps a single objectId String as a Realm object so that the id lists in FCMNotifyClassObject
 * and FCMRealmNotification can be held as RealmLists; it has no primary key, so equal ids can be
 * stored many times.
 */
package com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FCMObjectIds extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface {

    public String objectId;

    public FCMObjectIds() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }
}
