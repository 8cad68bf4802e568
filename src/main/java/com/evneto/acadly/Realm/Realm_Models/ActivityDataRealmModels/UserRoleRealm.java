/*
 * Wraps a single String role as a Realm object so it can be held in a RealmList, as
 * ActivityUserDataRealm.userRole does, and read and written through its proxy-interface accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserRoleRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxyInterface {
    //userData:
    public String role;


    public UserRoleRealm() {
        // Skipped for a plain new instance; only Realm's proxy subclass needs the injected
        // context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }
}
