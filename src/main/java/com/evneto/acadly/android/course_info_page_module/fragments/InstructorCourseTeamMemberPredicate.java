package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Predicate;

/**
 * Delegates to CourseInfoFragment.isInstructor. Any argument that is not a
 * CourseTeamMemberUiModel throws ClassCastException.
 */
public final class InstructorCourseTeamMemberPredicate implements Predicate {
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
    public final boolean test(Object teamMember) {
        return CourseInfoFragment.isInstructor((CourseTeamMemberUiModel) teamMember);
    }
}
