/*
 * Immutable in-memory user, assembled through the nested Builder. The builder collects values
 * through chained setters, and build() passes the builder itself to the User constructor, which
 * copies each value. The role and removed pair held by the builder becomes a CourseInfo only if
 * setCourseInfo was called; otherwise getCourseInfo returns null.
 */
package com.evneto.acadly.android.new_design.data.model;

import android.util.Pair;

import androidx.annotation.Nullable;

public class User {
    private final String avatarId;
    private final String avatarUrl;
    private final CourseInfo courseInfo;
    @Nullable
    private final String email;
    private final String name;
    private final String userId;

    public User(Builder builder) {
        userId = builder.userId;
        name = builder.name;
        email = builder.email;
        avatarId = builder.avatarId;
        avatarUrl = builder.avatarUrl;
        // The Boolean half of the pair is unboxed here. setCourseInfo always stores it from a
        // primitive boolean, so it is never null.
        if (builder.courseInfo != null) {
            // CourseInfo is a non-static inner class, so this instance is bound to the User being
            // constructed and cannot exist without an enclosing User.
            courseInfo = new CourseInfo(
                    builder.courseInfo.first,
                    (boolean) builder.courseInfo.second
            );
        } else {
            courseInfo = null;
        }
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private String avatarId;
        private String avatarUrl;
        /**
         * Null until setCourseInfo is called. The role half can still be null if a null role is
         * passed.
         */
        private Pair<UserCourseRole, Boolean> courseInfo;
        @Nullable
        private String email;
        private String name;
        /**
         * Fixed when the builder is created; it is the only value needed to start a builder.
         */
        private final String userId;

        public Builder(String userId) {
            this.userId = userId;
        }

        /**
         * Can be called more than once. Each call yields a separate User built from the builder's
         * current values.
         */
        public User build() {
            return new User(this);
        }

        public Builder setAvatarId(String avatarId) {
            this.avatarId = avatarId;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setCourseInfo(UserCourseRole role, boolean isRemoved) {
            this.courseInfo = new Pair<>(role, isRemoved);
            return this;
        }

        public Builder setEmail(@Nullable String email) {
            this.email = email;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }

    public final class CourseInfo {
        private final UserCourseRole courseRole;
        private final boolean removed;

        public CourseInfo(UserCourseRole courseRole, boolean removed) {
            this.courseRole = courseRole;
            this.removed = removed;
        }

        public UserCourseRole getCourseRole() {
            return courseRole;
        }

        public boolean isRemoved() {
            return removed;
        }
    }
}
