/*
 * Stores a user's profile as a Realm object keyed by _id, with a string-keyed dictionary of
 * UserCourseInfo entries holding role and removal state. Both constructors create an empty
 * dictionary and stamp lastUpdatedAtMillis with the current time written as decimal text.
 * getLastUpdatedAtMillis parses that text back to a long. The plain getters and setters and the
 * realmGet$/realmSet$ proxy accessors read and write the same public fields, so a change through
 * either path is visible through the other.
 */
package com.evneto.acadly.android.new_design.data.local.model;

import io.realm.RealmDictionary;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxyInterface;

public class UserRealm extends RealmObject
        implements com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxyInterface {
    @PrimaryKey
    @Required
    public String _id;
    public String avatarId;
    public String avatarUrl;
    public RealmDictionary<UserCourseInfo> courseInfoMapping;
    public String email;

    /**
     * Epoch milliseconds kept as a String, so a time of 1234 ms is stored as "1234".
     * getLastUpdatedAtMillis depends on it staying numeric text.
     */
    public String lastUpdatedAtMillis;

    public String name;

    /**
     * Realm's no-argument constructor. It still initialises the dictionary and the timestamp, so a
     * fresh object never has a null mapping. _id stays null and must be set before the object is
     * stored.
     */
    @SuppressWarnings("unused")
    public UserRealm() {
        this.courseInfoMapping = new RealmDictionary<>();
        this.lastUpdatedAtMillis = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Leaves email null. The timestamp records construction time.
     */
    public UserRealm(String _id, String avatarId, String avatarUrl, String name) {
        this.courseInfoMapping = new RealmDictionary<>();
        this._id = _id;
        this.avatarId = avatarId;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.lastUpdatedAtMillis = String.valueOf(System.currentTimeMillis());
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public RealmDictionary<UserCourseInfo> getCourseInfoMapping() {
        return courseInfoMapping;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return _id;
    }

    /**
     * Long.parseLong throws NumberFormatException if the stored text is null or not a number, for
     * example after realmSet$lastUpdatedAtMillis is given other text.
     */
    public long getLastUpdatedAtMillis() {
        return Long.parseLong(lastUpdatedAtMillis);
    }

    public String getName() {
        return name;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Replaces the dictionary reference outright and does not merge it with the existing entries.
     */
    public void setCourseInfoMapping(RealmDictionary<UserCourseInfo> courseInfoMapping) {
        this.courseInfoMapping = courseInfoMapping;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String userId) {
        this._id = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$avatarId() {
        return avatarId;
    }

    @Override
    public void realmSet$avatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public RealmDictionary<UserCourseInfo> realmGet$courseInfoMapping() {
        return courseInfoMapping;
    }

    @Override
    public void realmSet$courseInfoMapping(RealmDictionary<UserCourseInfo> courseInfoMapping) {
        this.courseInfoMapping = courseInfoMapping;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    /**
     * Together with realmSet$lastUpdatedAtMillis, this is the only way to reach the timestamp's
     * raw string form; there is no plain setter for it.
     */
    @Override
    public String realmGet$lastUpdatedAtMillis() {
        return lastUpdatedAtMillis;
    }

    @Override
    public void realmSet$lastUpdatedAtMillis(String lastUpdatedAtMillis) {
        this.lastUpdatedAtMillis = lastUpdatedAtMillis;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
