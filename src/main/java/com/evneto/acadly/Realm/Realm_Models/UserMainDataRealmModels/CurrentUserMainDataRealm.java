/*
 * Holds a user's main profile record as a Realm object: id, name, email, role, university name and
 * slug, token, status, avatar, and two flags kept as strings. The constructor only injects the
 * Realm object context when the instance is a generated proxy and sets no defaults, so every field
 * of a new instance is null until assigned. Each realmGet$/realmSet$ method implements the
 * generated proxy interface with a direct read or write of the matching public field.
 */
package com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CurrentUserMainDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxyInterface {
    public String userId;
    public String name;
    public String emailId;
    public String role;
    /**
     * Completion state is kept as a String, not a boolean, so readers must compare string values,
     * and null means it was never set.
     */
    public String profileCompleted;
    public String univName;
    public String univSlug;
    public String token;
    public String status;
    public String avatar;
    /**
     * Like profileCompleted, this is a flag held as a String and stays null until assigned.
     */
    public String canCreateCourses;

    public CurrentUserMainDataRealm() {
        // Generated proxy subclasses need their object context before any accessor runs; a plain
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return the field as is, with no fallback when it is null.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$canCreateCourses() {
        return canCreateCourses;
    }

    @Override
    public String realmGet$emailId() {
        return emailId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$profileCompleted() {
        return profileCompleted;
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
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$univName() {
        return univName;
    }

    @Override
    public String realmGet$univSlug() {
        return univSlug;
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
    public void realmSet$canCreateCourses(String canCreateCourses) {
        this.canCreateCourses = canCreateCourses;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$profileCompleted(String profileCompleted) {
        this.profileCompleted = profileCompleted;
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
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$univName(String univName) {
        this.univName = univName;
    }

    @Override
    public void realmSet$univSlug(String univSlug) {
        this.univSlug = univSlug;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
