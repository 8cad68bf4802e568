/*
 * Tests each analytics entry against one fixed User through ResultCallbackImpl.matchesUser, for
 * use as a raw Predicate; items must be CustomCourseAnalyticsObject, or the cast throws.
 */
package com.evneto.acadly.android.course_analytics_module.fragments;

import com.evneto.acadly.android.course_analytics_module.models.CustomCourseAnalyticsObject;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

public final class UserStudentPredicate implements Predicate {
    public final User user;

    public UserStudentPredicate(User user) {
        this.user = user;
    }

    /**
     * and, negate and or only forward to the interface defaults, so combining instances behaves as
     * it does for any Predicate.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object studentAnalytics) {
        return CourseStudentFragment.ResultCallbackImpl.matchesUser(this.user, (CustomCourseAnalyticsObject) studentAnalytics);
    }
}
