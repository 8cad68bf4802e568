package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

import java.util.function.Predicate;

/**
 * Predicate wrapper for realm model filtering.
 */
public final class InstructorCourseDataRealmTester implements Predicate<CourseDataRealm> {
    /**
     * Delegates to LandingPageActivity.isInstructorCourse, so that method alone decides which courses
     * pass.
     */
    @Override
    public final boolean test(final CourseDataRealm courseDataRealm) {
        return LandingPageActivity.isInstructorCourse(courseDataRealm);
    }
}
