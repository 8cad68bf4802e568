/*
 * Represents one course team user who can be given a class role. The id, avatar, name and course
 * role are fixed at construction, while the current class role is nullable and can be changed.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import androidx.annotation.Nullable;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

public class SetTeamMemberModel {
    private final String userId;
    private final String avatarId;
    private final String avatarUrl;
    private final String name;
    /**
     * The constructor does not set this, so it starts null until setCurrentRole is called.
     */
    private @Nullable ClassTeamMemberRole currentRole;
    private final CourseTeamMemberRole courseRole;

    public SetTeamMemberModel(String userId,
                              String avatarId,
                              String avatarUrl,
                              String name,
                              CourseTeamMemberRole courseRole) {

        this.userId = userId;
        this.avatarId = avatarId;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.courseRole = courseRole;
    }

    /**
     * Returns true only when the course role is ADMIN or INSTRUCTOR. Any other role, or a null
     * role, gives false.
     */
    public boolean canBecomeIncharge() {
        return courseRole == CourseTeamMemberRole.ADMIN || courseRole == CourseTeamMemberRole.INSTRUCTOR;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public CourseTeamMemberRole getCourseRole() {
        return courseRole;
    }

    public @Nullable
    ClassTeamMemberRole getCurrentRole() {
        return currentRole;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compares this member's userId with the id held by CurrentStateUtil for the current user. It
     * returns false when there is no current user data, or when this model's userId is null.
     */
    public boolean isSameAsLoggedIn() {
        if (CurrentStateUtil.getCurrentUserMainData() != null) {
            return CurrentStateUtil.getCurrentUserMainData().userId.equals(userId);
        }
        return false;
    }

    public void setCurrentRole(@Nullable final ClassTeamMemberRole currentRole) {
        this.currentRole = currentRole;
    }
}
