/*
 * Lists the course roles, each paired with a lowercase string key. fromValue maps a key back to
 * its role, and getRole chooses the role's display string resource.
 */
package com.evneto.acadly.android.new_design.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evneto.acadly.R;

import java.util.Arrays;
import java.util.Optional;

public enum UserCourseRole {
    ADMIN("admin"),
    INSTRUCTOR("instructor"),
    TA("ta"),
    STUDENT("student");

    private final String key;

    UserCourseRole(String key) {
        this.key = key;
    }

    /**
     * Exact, case-sensitive match on key: "ta" gives TA, while "TA" or an unknown key gives
     * Optional.empty().
     */
    public static Optional<UserCourseRole> fromValue(@NonNull String key) {
        return Arrays.stream(values()).filter(role -> role.key.equals(key)).findFirst();
    }

    public String getKey() {
        return key;
    }

    /**
     * STUDENT is the fallback branch, so any role not tested first gets the student label.
     */
    @StringRes
    public int getRole() {
        if (this == ADMIN) return R.string.admin_label;
        if (this == INSTRUCTOR) return R.string.instructor_label;
        if (this == TA) return R.string.ta_label;
        else return R.string.student_label;
    }
}
