/*
 * Wraps one EditClassTeamRequestObject as a raw Consumer, so each SetTeamMemberModel it receives
 * is passed, with that same request, to DialogEditClassTeamActivity.addToRequest.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamRequestObject;

import java.util.function.Consumer;

public final class EditClassTeamMemberConsumer implements Consumer {

    public final EditClassTeamRequestObject request;

    public EditClassTeamMemberConsumer(EditClassTeamRequestObject request) {
        this.request = request;
    }

    @Override
    public final void accept(Object object) {
        // The raw argument is cast unchecked, so any other element type throws ClassCastException.
        DialogEditClassTeamActivity.addToRequest(request, (SetTeamMemberModel) object);
    }
}
