/*
 * Adapts DialogEditClassTeamActivity.isAdminMember into a Predicate, casting each tested object to
 * SetTeamMemberModel before checking it.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import java.util.function.Predicate;

public final class AdminMemberPredicate implements Predicate {
    @Override
    public final boolean test(Object teamMember) {
        return DialogEditClassTeamActivity.isAdminMember((SetTeamMemberModel) teamMember);
    }
}
