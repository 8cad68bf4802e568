/*
 * Request body pairing two int settings, courseRole and emailId, with a set of avatar ids; the
 * constructor sets all three, and each has a getter and setter.
 */
package com.evneto.acadly.android.new_design.data.remote.model.request;

import java.util.Set;

public class GetUsersRequestBody {
    /**
     * courseRole and emailId are ints here, unlike the string fields of the same names in
     * NetworkUser.
     */
    public int courseRole;
    public int emailId;
    public Set<String> avatarIds;

    /**
     * Keeps the caller's Set reference as given, so later changes to that set show through
     * avatarIds.
     */
    public GetUsersRequestBody(int courseRole, int emailId, Set<String> avatarIds) {
        this.courseRole = courseRole;
        this.emailId = emailId;
        this.avatarIds = avatarIds;
    }

    public Set<String> getAvatarIds() {
        return avatarIds;
    }

    public int getCourseRole() {
        return courseRole;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setAvatarIds(Set<String> avatarIds) {
        this.avatarIds = avatarIds;
    }

    public void setCourseRole(int courseRole) {
        this.courseRole = courseRole;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }
}
