package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Predicate;

/**
 * Delegates to CourseInfoFragment.isActiveMember. Any argument that is not a CourseTeamRealm
 * throws ClassCastException.
 */
public final class CourseTeamRealmPredicate implements Predicate {
    /**
     * The combinators use the Predicate defaults.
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
    public final boolean test(Object courseTeam) {
        return CourseInfoFragment.isActiveMember((CourseTeamRealm) courseTeam);
    }
}
