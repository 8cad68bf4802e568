package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Delegates to CourseInfoFragment.isInstructor2. Any argument that is not a
 * CourseTeamMemberUiModel throws ClassCastException.
 */
public final class CourseTeamMemberFilterPredicate implements Predicate {
    /**
     * The combinators use the j$ library defaults.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return CourseInfoFragment.isInstructor2((CourseTeamMemberUiModel) obj);
    }
}
