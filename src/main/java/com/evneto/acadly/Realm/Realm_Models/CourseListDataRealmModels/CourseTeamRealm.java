/*
 * Describes one member of a course's team as a Realm child object with seven string fields. Each
 * field can be reached in two ways: through the realmGet$ and realmSet$ pairs, or through a second
 * set of plain getters and setters that read or assign the public field directly.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseTeamRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxyInterface {

    /**
     * No primary key is declared, so the same userId can appear in several rows. role and status
     * are free strings, and no fixed set of values is checked here.
     */
    public String userId, role, name, status, avatar, emailId, url;

    public CourseTeamRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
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
    public String realmGet$emailId() {
        return emailId;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * These plain getters skip the realmGet$ methods and read the field itself, so a subclass
     * override of, say, realmGet$userId is not seen through getUserId.
     */
    public String getUserId() {
        return userId;
    }

    public String getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The plain setters likewise assign the field directly. Every field has both a plain getter
     * and setter except emailId, which has setEmailId but no plain getter.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
