/*
 * Adapts the activity's buildCourseRealm step to a Function, so a stream of landing-page course
 * entries can be mapped into realm course records; every call reuses the same bound activity and
 * MyCourses instance.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;

import java.util.function.Function;

/**
 * Function wrapper for landing-page model conversion.
 */
public final class LandingPageCourseMapper implements Function<LandingPageCourseData, CourseDataRealm> {
    public final LandingPageActivity activity;
    public final MyCourses myCourses;

    /**
     * Binds the activity and one MyCourses so the buildCourseRealm conversion fits the
     * Function interface.
     */
    public LandingPageCourseMapper(LandingPageActivity activity, MyCourses myCourses) {
        this.activity = activity;
        this.myCourses = myCourses;
    }

    @Override
    public final CourseDataRealm apply(final LandingPageCourseData landingPageCourseData) {
        // Passes the bound MyCourses first and the element second; whatever buildCourseRealm
        // returns, null included, goes back unchanged.
        return activity.buildCourseRealm(myCourses, landingPageCourseData);
    }
}
