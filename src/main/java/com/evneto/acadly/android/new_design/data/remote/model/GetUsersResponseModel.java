/*
 * Holds a list of NetworkUser profiles in a public field with a getter and setter; the list stays
 * null until assigned.
 */
package com.evneto.acadly.android.new_design.data.remote.model;

import java.util.List;

public class GetUsersResponseModel {
    public List<NetworkUser> userProfiles;

    public List<NetworkUser> getUserProfiles() {
        return userProfiles;
    }

    public void setUserProfiles(List<NetworkUser> userProfiles) {
        this.userProfiles = userProfiles;
    }
}
