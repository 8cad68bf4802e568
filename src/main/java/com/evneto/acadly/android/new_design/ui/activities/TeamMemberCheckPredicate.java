package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Holds no state. It accepts a CourseTeamMemberUiModel element only when isTaRoleModel returns
 * true. Any other element type throws ClassCastException.
 */
public final class TeamMemberCheckPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return RemoveCourseTeamMemberActivity.isTaRoleModel((CourseTeamMemberUiModel) obj);
    }
}
