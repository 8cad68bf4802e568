/*
 * Carries a class team edit event with assistants, the in-charge user, team members, a multiple
 * string and a class id, on top of the inherited common fields.
 */
package com.evneto.acadly.models.PusherModels.ClassTeamEditModels;

import com.evneto.acadly.android.new_design.ui.uiDataModels.EditClassTeamMembersModel;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

import java.util.ArrayList;
import java.util.List;

public class PusherClassTeamEditModel extends PusherCommonDataModel {
    /**
     * assistants, inCharge and teamMembers start non-null, so readers need no null check unless a
     * later assignment clears them.
     */
    public List<EditClassTeamUserModel> assistants = new ArrayList<>();
    public EditClassTeamUserModel inCharge = new EditClassTeamUserModel();
    public EditClassTeamMembersModel teamMembers = new EditClassTeamMembersModel();
    public String multiple;
    public String classId;
}
