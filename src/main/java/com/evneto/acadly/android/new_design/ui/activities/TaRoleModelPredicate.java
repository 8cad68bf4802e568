/*
 * Stateless raw Predicate that casts each element to CourseTeamMemberUiModel and returns
 * RemoveCourseTeamMemberActivity.isTaRoleModel for it; the and, or and negate overrides only
 * forward to the Predicate defaults.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Predicate;

public final class TaRoleModelPredicate implements Predicate {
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
    public final boolean test(Object teamMember) {
        // An element of another type throws ClassCastException rather than yielding false.
        return RemoveCourseTeamMemberActivity.isTaRoleModel((CourseTeamMemberUiModel) teamMember);
    }
}
