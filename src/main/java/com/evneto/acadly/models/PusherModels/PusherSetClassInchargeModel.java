/*
 * Shared event fields plus a ClassIncharge, an EditClassTeamMembersModel, and class venue, type
 * and schedule strings.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.new_design.ui.uiDataModels.EditClassTeamMembersModel;
import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels.ClassIncharge;

public class PusherSetClassInchargeModel extends PusherCommonDataModel{
    /**
     * Both nested objects are created eagerly.
     */
    public ClassIncharge inCharge = new ClassIncharge();
    public EditClassTeamMembersModel teamMembers = new EditClassTeamMembersModel();
    public String classId, venue, scheStartTime, scheStartTimeL, classType;
}
