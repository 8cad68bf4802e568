/*
 * Adapts ChangeCourseTeamMemberRolesActivity.isSelectedAdminEntry to a raw Predicate for filtering
 * role lists; the result is that check's answer unchanged.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;


import java.util.function.Predicate;

/**
 * Keeps ChangeCourseTeamMemberRoleUiModel entries for which isSelectedAdminEntry holds. Elements
 * of any other type throw ClassCastException.
 */
public final class IsSelectedAdminEntryPredicate implements Predicate {
    public IsSelectedAdminEntryPredicate() {
    }

    @Override
    public final boolean test(Object roleUiModel) {
        return ChangeCourseTeamMemberRolesActivity.isSelectedAdminEntry((ChangeCourseTeamMemberRoleUiModel) roleUiModel);
    }

    /**
     * negate, or and and just forward to the Predicate defaults, so combined predicates stay raw
     * and still call test here for each element.
     */
    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }
}
