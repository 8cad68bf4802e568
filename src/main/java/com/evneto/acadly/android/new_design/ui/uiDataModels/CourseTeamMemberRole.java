package com.evneto.acadly.android.new_design.ui.uiDataModels;

import androidx.annotation.StringRes;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.data.model.UserCourseRole;

public enum CourseTeamMemberRole {
    ADMIN,
    INSTRUCTOR,
    TA;

    /**
     * Gets the enumerated constant representing the role in the enum.
     * @param userCourseRole The particular role to be matched.
     * @return The mapped role in this enum that is similar to that used in the course teams domain.
     */
    public static CourseTeamMemberRole of(UserCourseRole userCourseRole) {
        CourseTeamMemberRole role;
        switch (userCourseRole) {
            case ADMIN:
                role = ADMIN;
                break;
            case INSTRUCTOR:
                role = INSTRUCTOR;
                break;
            case TA:
                role = TA;
                break;
            // Reached for any UserCourseRole constant not listed above. A null argument throws
            // NullPointerException at the switch instead.
            default:
                throw new IllegalArgumentException("Invalid role key");
        }

        return role;
    }

    /**
     * Gets the relevant text resource identifier of this mapped constant.
     * @return The enumerated and mapped text of the specified role.
     */
    @StringRes
    public int getCourseRoleTextId() {
        // Every constant other than ADMIN and INSTRUCTOR gets the TA text.
        if (this == ADMIN) {
            return R.string.course_admin_title;
        } else if (this == INSTRUCTOR) {
            return R.string.course_member_role_instructor_text;
        } else {
            return R.string.course_member_role_ta_text;
        }
    }

    /**
     * The role key associated with the mapped value of the enum constant.
     * @return One of the roles mapped in the course team as strings for this enum.
     */
    public String getRoleKey() {
        // Must stay the inverse of of(String), so each key returned here maps back to this same
        // constant.
        if (this == ADMIN) {
            return "admin";
        } else if (this == INSTRUCTOR) {
            return "instructor";
        } else {
            return "ta";
        }
    }

    /**
     * Gets the instance of the role enum mapped to the given key.
     *
     * @param roleKey The string representation of the course team member role to fetch.
     * @throws IllegalArgumentException In the event the given {@code roleKey} argument is not mapped to any known role in the enum.
     * @return The mapped role in this enum that is similar to that used in the course teams domain.
     */
    public static CourseTeamMemberRole of(String roleKey) {
        // A null key throws NullPointerException at the switch before reaching default. Unknown
        // keys, including different-case spellings, throw IllegalArgumentException.
        switch (roleKey) {
            case "admin":
                return ADMIN;
            case "instructor":
                return INSTRUCTOR;
            case "ta":
                return TA;
            default:
                throw new IllegalArgumentException("Invalid role key");
        }
    }
}
