/*
 * Lets the team filter used by DialogEditClassTeamActivity be passed wherever a Predicate is
 * expected; any tested object that is not a CourseInfoTeam fails with a ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;


import java.util.function.Predicate;

/**
 * Adapts DialogEditClassTeamActivity.filterTeamMember to a Predicate; and, negate and or reuse the
 * Predicate defaults.
 */
public final class CourseInfoTeamPredicate implements Predicate {
    @Override
    public final boolean test(Object team) {
        // The result is exactly what filterTeamMember returns for this member.
        return DialogEditClassTeamActivity.filterTeamMember((CourseInfoTeam) team);
    }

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
}
