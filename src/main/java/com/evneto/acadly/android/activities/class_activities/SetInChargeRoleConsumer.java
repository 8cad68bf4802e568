package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import java.util.function.Consumer;

/**
 * Passes each element to DialogEditClassTeamActivity.setInChargeRole; any
 * non-SetTeamMemberModel argument throws ClassCastException.
 */
public final class SetInChargeRoleConsumer implements Consumer {
    @Override public final void accept(Object arg) {
        DialogEditClassTeamActivity.setInChargeRole((SetTeamMemberModel) arg);
    }

}
