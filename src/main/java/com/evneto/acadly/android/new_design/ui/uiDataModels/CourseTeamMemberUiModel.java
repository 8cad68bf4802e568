package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.Objects;

/**
 * UI model of a course team member, holding the member's details along with the state
 * of the avatar fetch.
 *
 */
public class CourseTeamMemberUiModel {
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
     * Whether this member is actively maintained as part of the current course role team or if he has left.
     */
    private final boolean active;
    /**
     * Tracks whether the avatar image is being fetched from the url provided. The avatarUrl must
     * exist and then the fetch process to have started for this to toggled to true.
     */
    private boolean fetchingAvatarUrl;

    /**
     * The role of this member in the course team.
     */
    private final CourseTeamMemberRole courseRole;

    /**
     * avatarUrl and fetchingAvatarUrl are the only mutable fields. They may change after the model
     * is handed out while the avatar fetch runs.
     */
    public CourseTeamMemberUiModel(String userId, String name, CourseTeamMemberRole courseRole, boolean active) {
        this.userId = userId;
        this.name = name;
        this.courseRole = courseRole;
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseTeamMemberUiModel model = (CourseTeamMemberUiModel) o;
        // Equality rests on userId alone, so two models for the same member are equal whatever
        // their name, role or avatar state.
        return Objects.equals(userId, model.userId);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public CourseTeamMemberRole getCourseRole() {
        return courseRole;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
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

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFetchingAvatarUrl(boolean fetchingAvatarUrl) {
        this.fetchingAvatarUrl = fetchingAvatarUrl;
    }
}
