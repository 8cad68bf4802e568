/*
 * Carries a user's avatar id and URL, course role, email, name and removal marker; every field is
 * public, so the getters are read access only and do not guard writes.
 */
package com.evneto.acadly.android.new_design.data.remote.model;

public class NetworkUser {
    public String avatarId;
    public String avatarUrl;
    public String courseRole;
    public String emailId;
    public int isRemoved;
    public String name;

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCourseRole() {
        return courseRole;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getName() {
        return name;
    }

    /**
     * isRemoved is stored and returned as a raw int, not a boolean, so callers decide which
     * numbers mean removed.
     */
    public int isRemoved() {
        return isRemoved;
    }
}
