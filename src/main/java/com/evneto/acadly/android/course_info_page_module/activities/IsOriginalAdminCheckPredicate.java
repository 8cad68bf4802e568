/*
 * Wraps the static check ChangeCourseTeamMemberRolesActivity.isOriginalAdminRoleEntry as a
 * stateless Predicate, so one instance can be shared by every caller that needs a Predicate of
 * role entries.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;

import java.util.function.Predicate;

/**
 * Filters team member role entries with
 * {@link ChangeCourseTeamMemberRolesActivity#isOriginalAdminRoleEntry}.
 */
public final class IsOriginalAdminCheckPredicate implements Predicate<ChangeCourseTeamMemberRoleUiModel> {

    /**
     * Forwards the entry unchanged, null included, and returns the activity's result directly.
     */
    @Override
    public final boolean test(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        return ChangeCourseTeamMemberRolesActivity.isOriginalAdminRoleEntry(changeCourseTeamMemberRoleUiModel);
    }

}
