/*
 * Records who created an item as a Realm object of string identity and display fields. Nothing
 * nests and nothing has a default, so the constructor only binds a proxy to its context and every
 * field starts null. Each accessor pair passes one public field through unchanged.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveDetailsCreatedByRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxyInterface {

    /**
     * These fields overlap with CourseLiveClassMemberRealm, but the two are separate Realm
     * classes, and this code copies no value between them.
     */
    public String avatar;
    public String name;
    public String role;
    public String url;
    public String userId;

    public CourseLiveDetailsCreatedByRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
