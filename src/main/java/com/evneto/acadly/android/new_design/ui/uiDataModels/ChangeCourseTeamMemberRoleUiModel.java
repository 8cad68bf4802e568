package com.evneto.acadly.android.new_design.ui.uiDataModels;

import android.util.Pair;

import androidx.annotation.StringRes;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import javax.annotation.Nullable;

public class ChangeCourseTeamMemberRoleUiModel {

    /**
     * The role of the membership available in the given course.
     */
    public static class AllowedRoleActionInfo {

        /**
         * The role in focus.
         */
        private final CourseTeamMemberRole role;

        /**
         * Whether the role action is enabled for the given role.
         */
        private boolean enabled;

        /**
         * The error that may occur when attempting to act on the stated role.
         */
        @StringRes
        private int errorMsg;

        /**
         * Starts disabled with errorMsg 0 until setEnabled or setDisabled is called.
         */
        public AllowedRoleActionInfo(CourseTeamMemberRole role) {
            this.role = role;
        }

        /**
         * Returns the reason why the role change action is disabled.
         * @return The string resource that represents the error.
         */
        @StringRes
        public int getErrorMsg() {
            return errorMsg;
        }

        public CourseTeamMemberRole getRole() {
            return role;
        }

        /**
         * Whether the role change action is enabled or disabled.
         * @return {@code true} if perform on this role is allowed.
         */
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * The error message and a simple mechanism to set the this role action as disabled.
         * @param errorMsg The resource text representing the error message to display on the
         * role action view.
         */
        public void setDisabled(@StringRes int errorMsg) {
            // Disabling always records a reason. setEnabled leaves any earlier errorMsg in place,
            // so read it only while disabled.
            this.enabled = false;
            this.errorMsg = errorMsg;
        }

        /**
         * The way to set this role action a being enabled.
         */
        public void setEnabled() {
            this.enabled = true;
        }

    }
    /**
     * The unique id associated with the member.
     */
    private final String userId;

    /**
     * The reference to the member's avatar url as may be fetched even after this model is returned
     * since the image fetch process is asynchronous.
     */
    private String avatarUrl;

    /**
     * The name of the member who has this role.
     */
    private final String name;

    /**
     * Original role of this course member.
     */
    private final CourseTeamMemberRole originalRole;

    /**
     * The possible role or options available based on the current os the user.
     */
    private Pair<AllowedRoleActionInfo, AllowedRoleActionInfo> allowedRoles;

    /**
     * Whether this member is actively maintained as part of the current course role team or if he has left.
     */
    private final boolean active;

    /**
     * Tracks whether the avatar image is being fetched from the url provided. The avatarUrl must
     * exist and then the fetch process to have started for this to toggled to true.
     */
    private boolean fetchingAvatarUrl;

    /**
     * The reference to the new role selected for the given course member.
     */
    @Nullable
    private CourseTeamMemberRole selectedRole;

    /**
     * Only identity, name, original role and active status are set here. avatarUrl, allowedRoles
     * and selectedRole stay null until their setters are called.
     */
    public ChangeCourseTeamMemberRoleUiModel(String userId, String name, CourseTeamMemberRole originalRole, boolean active) {
        this.userId = userId;
        this.name = name;
        this.originalRole = originalRole;
        this.active = active;
    }

    /**
     * Null until setAllowedRoles has been called.
     */
    public Pair<AllowedRoleActionInfo, AllowedRoleActionInfo> getAllowedRoles() {
        return allowedRoles;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public CourseTeamMemberRole getOriginalRole() {
        return originalRole;
    }

    /**
     * Null means no new role has been picked.
     */
    @Nullable
    public CourseTeamMemberRole getSelectedRole() {
        return selectedRole;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFetchingAvatarUrl() {
        return fetchingAvatarUrl;
    }

    /**
     * Whether this member is the current logged in user.
     */
    public boolean isSameAsLoggedIn() {
        // Returns false instead of throwing when no current user data is loaded.
        if (CurrentStateUtil.getCurrentUserMainData() != null) {
            return CurrentStateUtil.getCurrentUserMainData().userId.equals(this.userId);
        }
        return false;
    }

    public void setAllowedRoles(Pair<AllowedRoleActionInfo, AllowedRoleActionInfo> allowedRoles) {
        this.allowedRoles = allowedRoles;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * This class never clears the flag, so whoever starts the avatar fetch must reset it.
     */
    public void setFetchingAvatarUrl(boolean fetchingAvatarUrl) {
        this.fetchingAvatarUrl = fetchingAvatarUrl;
    }

    public void setSelectedRole(@Nullable CourseTeamMemberRole selectedRole) {
        this.selectedRole = selectedRole;
    }
}
