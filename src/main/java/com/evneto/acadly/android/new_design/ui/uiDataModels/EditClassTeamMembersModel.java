/*
 * Groups class team users into two public lists, in-charges and assistants, which start empty so
 * callers can add to them directly.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;

import java.util.ArrayList;
import java.util.List;

public class EditClassTeamMembersModel {
    public List<EditClassTeamUserModel> inCharges = new ArrayList<>();
    public List<EditClassTeamUserModel> assistants = new ArrayList<>();
}
