package com.evneto.acadly.models.ClassPageModels.EditClassTeamModels;

/**
 * One team member entry, used in both the inCharges and assistants lists of the request.
 */
public class EditClassTeamUserModel {

    //userId of the user who is characterized by particular roles defined below.
    public String userId;
    public String name; //Name of the user
    public String avatar; //Avatar of the User
    //Role of the user; if the user is to be deleted, role should be null
    public String role; /*instructor, assistant*/
}
