/*
 * Mutable holder of one team member's picture url, email, status and role; the constructor sets
 * all four and the setters can replace each one.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class TeamMemberActivitiesModel {

    private String email;
    private String profilePicUrl;
    private String role;
    private String status;

    /**
     * The parameter order (picture url, email, status, role) differs from the field order, and all
     * four are String, so swapped arguments compile without error.
     */
    public TeamMemberActivitiesModel(String profilePicUrl, String email, String status, String role) {
        this.profilePicUrl = profilePicUrl;
        this.email = email;
        this.status = status;
        this.role = role;
    }

    public String getEmail() {
        return email;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
