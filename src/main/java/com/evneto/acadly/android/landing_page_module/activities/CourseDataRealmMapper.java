package com.evneto.acadly.android.landing_page_module.activities;

import android.util.Pair;

import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

import java.util.function.Function;

/**
 * Function wrapper for course realm model mapping.
 */
public final class CourseDataRealmMapper implements Function<CourseDataRealm, Pair> {
    public final LandingPageActivity activity;

    public CourseDataRealmMapper(LandingPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns whatever Pair findCurrentUserRole builds for the bound activity; the raw type leaves
     * element types unchecked.
     */
    @Override
    public final Pair apply(final CourseDataRealm courseDataRealm) {
        return activity.findCurrentUserRole(courseDataRealm);
    }
}
