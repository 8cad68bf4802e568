/*
 * Wraps ChangeCourseTeamMemberRolesActivity.isActiveMember as a stateless
 * java.util.function.Predicate, so it can be passed to filtering code that takes a Predicate.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Predicate;

/**
 * Keeps CourseTeamRealm entries for which isActiveMember holds. Elements of any other type
 * throw ClassCastException.
 */
public final class CourseTeamMemberPredicate implements Predicate {
    public CourseTeamMemberPredicate() {
    }

    @Override
    public final boolean test(Object courseTeam) {
        return ChangeCourseTeamMemberRolesActivity.isActiveMember((CourseTeamRealm) courseTeam);
    }

    /**
     * These only forward to Predicate's default and/negate/or, so any combined predicate still
     * sends each element through test.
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
}
