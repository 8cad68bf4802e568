/*
 * Predicate that passes only non-null realm course records, letting a stream drop null entries
 * before later steps read them.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

import java.util.Objects;

import java.util.function.Predicate;

/**
 * Predicate wrapper for non-null realm checks.
 */
public final class NonNullCourseDataRealmTester implements Predicate<CourseDataRealm> {
    @Override
    public final boolean test(final CourseDataRealm courseDataRealm) {
        return Objects.nonNull(courseDataRealm);
    }
}
