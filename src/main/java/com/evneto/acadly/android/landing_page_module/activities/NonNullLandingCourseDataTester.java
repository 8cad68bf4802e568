/*
 * Predicate that passes only non-null landing-page course entries, so a stream can discard nulls
 * before they reach conversion or other steps that read their fields.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;

import java.util.Objects;

import java.util.function.Predicate;

/**
 * Predicate wrapper for non-null landing-page model checks.
 */
public final class NonNullLandingCourseDataTester implements Predicate<LandingPageCourseData> {
    @Override
    public final boolean test(final LandingPageCourseData landingPageCourseData) {
        return Objects.nonNull(landingPageCourseData);
    }
}
