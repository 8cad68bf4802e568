/*
 * Applies one fixed User to each analytics entry it accepts by calling
 * ResultCallbackImpl.applyUserInfo; accepted items must be CustomCourseAnalyticsObject, or the
 * cast throws.
 */
package com.evneto.acadly.android.course_analytics_module.fragments;

import com.evneto.acadly.android.course_analytics_module.models.CustomCourseAnalyticsObject;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class UserStudentConsumer implements Consumer {
    public final User user;

    public UserStudentConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object studentAnalytics) {
        CourseStudentFragment.ResultCallbackImpl.applyUserInfo(this.user, (CustomCourseAnalyticsObject) studentAnalytics);
    }

    /**
     * Chains through the interface's default implementation.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
