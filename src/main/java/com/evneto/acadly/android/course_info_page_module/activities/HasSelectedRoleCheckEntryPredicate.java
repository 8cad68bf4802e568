package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;

import java.util.function.Predicate;

public final class HasSelectedRoleCheckEntryPredicate implements Predicate<ChangeCourseTeamMemberRoleUiModel> {

  @Override
  public final boolean test(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
    // Accepts a role model only when the activity's hasSelectedRoleCheckEntry does. The result is that
    // check's result unchanged.
    return ChangeCourseTeamMemberRolesActivity.hasSelectedRoleCheckEntry(changeCourseTeamMemberRoleUiModel);
  }
}
