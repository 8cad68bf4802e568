package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import java.util.function.Predicate;

/**
 * Predicate wrapper for team filtering.
 */
public final class CourseTeamRealmFilter implements Predicate<CourseTeamRealm> {
    public final LandingPageActivity activity;

    /**
     * Keeps the activity because isCurrentUser compares with its signed-in user.
     */
    public CourseTeamRealmFilter(LandingPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Every test on one instance uses the same bound activity.
     */
    @Override
    public final boolean test(final CourseTeamRealm courseTeamRealm) {
        return activity.isCurrentUser(courseTeamRealm);
    }
}
