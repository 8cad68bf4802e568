/*
 * Wraps RemoveCourseTeamMemberActivity.isInstructorModelCheck as a raw Predicate over
 * CourseTeamMemberUiModel, for use in stream filters. The and, negate and or overrides only call
 * the interface defaults.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Predicate;

public final class InstructorModelCheckPredicate implements Predicate {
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

    /**
     * The result comes from isInstructorModelCheck alone, and elements of any other type fail the
     * cast.
     */
    @Override
    public final boolean test(Object teamMember) {
        return RemoveCourseTeamMemberActivity.isInstructorModelCheck((CourseTeamMemberUiModel) teamMember);
    }
}
