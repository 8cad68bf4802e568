package com.evneto.acadly.models.ClassPageModels.EditClassTeamModels;

import java.util.List;

/**
 * Unlike the other requests here, multiple is a list of userIds rather than a true/false string.
 */
public class EditClassTeamRequestObject {
    //Add/Update
    //appropriate incharge/assistant list need not be sent.
    public String classId;
    public List<EditClassTeamUserModel> inCharges; /*array of inCharges*/
    public List<EditClassTeamUserModel> assistants; /*array of assistants*/
    //to edit or delete certain instructors/assistants from the above list.
    public List<String> multiple;  /*array of both inCharges and assistants userIds*/
}
