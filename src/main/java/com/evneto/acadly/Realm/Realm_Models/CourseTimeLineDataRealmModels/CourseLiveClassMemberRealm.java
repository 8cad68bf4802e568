/*
 * Describes one class member as a Realm object of string fields for identity, display details,
 * role and status. No field has a default and nothing nests, so the constructor only binds a proxy
 * to its Realm context. Each accessor pair passes one public field through unchanged, with no
 * checks or conversion.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassMemberRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxyInterface {

    /**
     * _id and userId are two separate strings. Nothing here ties one to the other, and no primary
     * key is declared, so duplicates are not rejected.
     */
    public String _id;
    /**
     * avatar and url get no format checks, and either may be null.
     */
    public String avatar;
    public String name;
    public String role;
    public String status;
    public String url;
    public String userId;

    public CourseLiveClassMemberRealm() {
        // No children are created, so a new instance holds only null fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$_id() {
        return _id;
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
    public String realmGet$status() {
        return status;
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
    public void realmSet$_id(String _id) {
        this._id = _id;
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
    public void realmSet$status(String status) {
        this.status = status;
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
