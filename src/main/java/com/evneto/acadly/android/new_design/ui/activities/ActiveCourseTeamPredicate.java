package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Predicate;

/**
 * Passes exactly the CourseTeamRealm entries for which isActiveRealm returns true. The result
 * comes from that check alone, and any other element type fails the cast.
 */
public final class ActiveCourseTeamPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object courseTeam) {
        return RemoveCourseTeamMemberActivity.isActiveRealm((CourseTeamRealm) courseTeam);
    }
}
