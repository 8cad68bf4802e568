package com.evneto.acadly.android.landing_page_module.activities;

import android.util.Pair;

import java.util.function.Predicate;

/**
 * Predicate wrapper for pair checks.
 */
public final class PairTester implements Predicate<Pair> {
    /**
     * Accepts raw Pair values; which pass is decided solely by LandingPageActivity.hasCourseRole.
     */
    @Override
    public final boolean test(final Pair courseTeamPair) {
        return LandingPageActivity.hasCourseRole(courseTeamPair);
    }
}
