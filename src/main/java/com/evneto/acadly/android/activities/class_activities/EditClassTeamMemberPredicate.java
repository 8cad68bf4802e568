/*
 * A raw Predicate that casts each item to SetTeamMemberModel and returns
 * DialogEditClassTeamActivity.isInChargeOrAssistant for it.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import java.util.function.Predicate;

public final class EditClassTeamMemberPredicate implements Predicate {

    @Override
    public final boolean test(Object object) {
        return DialogEditClassTeamActivity.isInChargeOrAssistant((SetTeamMemberModel) object);
    }
}
