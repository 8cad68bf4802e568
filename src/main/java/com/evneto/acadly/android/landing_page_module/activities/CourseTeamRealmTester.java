package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import java.util.function.Predicate;

/**
 * Predicate wrapper for realm model filtering.
 */
public final class CourseTeamRealmTester implements Predicate<CourseTeamRealm> {
    /**
     * Delegates to LandingPageActivity.isActiveMember, so that method alone decides which team
     * entries pass.
     */
    @Override
    public final boolean test(final CourseTeamRealm courseTeamRealm) {
        return LandingPageActivity.isActiveMember(courseTeamRealm);
    }
}
