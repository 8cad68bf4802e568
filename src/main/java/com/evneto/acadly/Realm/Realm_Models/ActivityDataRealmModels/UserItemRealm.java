/*
 * Describes one user entry as a Realm object with eight String fields: userId, name, role, avatar,
 * url and check-in data. Each field has a matching realmGet$/realmSet$ accessor from its proxy
 * interface. No field is initialised and no primary key is declared, so two objects with the same
 * userId can both be stored, and a fresh instance reads null everywhere.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserItemRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxyInterface {
    public String checkInTime;
    public String url;
    public String avatar;
    /**
     * Kept as a String rather than a boolean, so a test must compare text and allow for null.
     */
    public String isLate;
    /**
     * This is a separate field from checkInTime. Both are Strings, and this class does no
     * conversion between them.
     */
    public String checkInTimeL;
    public String name;
    public String role;
    public String userId;

    public UserItemRealm() {
        // Only a Realm proxy instance needs its context injected; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$checkInTime() {
        return checkInTime;
    }

    @Override
    public void realmSet$checkInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$isLate() {
        return isLate;
    }

    @Override
    public void realmSet$isLate(String isLate) {
        this.isLate = isLate;
    }

    @Override
    public String realmGet$checkInTimeL() {
        return checkInTimeL;
    }

    @Override
    public void realmSet$checkInTimeL(String checkInTimeL) {
        this.checkInTimeL = checkInTimeL;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
