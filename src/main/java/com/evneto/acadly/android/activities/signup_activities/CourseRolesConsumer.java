/*
 * Adapts a course-role list into a raw java.util.function.Consumer: each element passed to accept
 * is cast to CreateProfileCourseRoles and handed, together with the held list, to
 * CompleteProfileActivity.addCourseRole.
 */
package com.evneto.acadly.android.activities.signup_activities;

import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels.CreateProfileCourseRoles;


import java.util.List;
import java.util.function.Consumer;

public final class CourseRolesConsumer implements Consumer {
    public final List courseRoles;

    public CourseRolesConsumer(List courseRoles) {
        this.courseRoles = courseRoles;
    }

    @Override
    public final void accept(Object courseRole) {
        // An element of any other type throws ClassCastException here.
        CompleteProfileActivity.addCourseRole(this.courseRoles, (CreateProfileCourseRoles) courseRole);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
