/*
 * Holds a user's profile picture path, name, email, referral code, available credits and course
 * slot count. All values are given at construction, and each can be replaced through a setter that
 * returns this for chaining.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class SettingsDataModel {
    private String profilePicPath;
    private String name;
    private String email;
    private String referralCode;
    /**
     * The credits value is kept as a string, so it is shown exactly as the caller formatted it.
     * proCourseSlots, by contrast, is a plain int.
     */
    private String creditsAvailable;
    private int proCourseSlots;

    public SettingsDataModel(String profilePicPath, String name, String email, String referralCode, String creditsAvailable, int proCourseSlots) {
        this.profilePicPath = profilePicPath;
        this.name = name;
        this.email = email;
        this.referralCode = referralCode;
        this.creditsAvailable = creditsAvailable;
        this.proCourseSlots = proCourseSlots;
    }

    public String getCreditsAvailable() {
        return creditsAvailable;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public int getProCourseSlots() {
        return proCourseSlots;
    }

    public String getProfilePicPath() {
        return profilePicPath;
    }

    public String getReferralCode() {
        return referralCode;
    }

    /**
     * Returns this so several values can be replaced in one expression, as in
     * model.setName(n).setEmail(e).setCreditsAvailable(c).
     */
    public SettingsDataModel setCreditsAvailable(String creditsAvailable) {
        this.creditsAvailable = creditsAvailable;
        return this;
    }

    public SettingsDataModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public SettingsDataModel setName(String name) {
        this.name = name;
        return this;
    }

    public SettingsDataModel setProCourseSlots(int proCourseSlots) {
        this.proCourseSlots = proCourseSlots;
        return this;
    }

    public SettingsDataModel setProfilePicPath(String profilePicPath) {
        this.profilePicPath = profilePicPath;
        return this;
    }

    public SettingsDataModel setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
    }
}
