/*
 * Holds the reply to a class team edit as a message plus a status string.
 */
package com.evneto.acadly.models.ClassPageModels.EditClassTeamModels;

public class EditClassTeamResponseObject {

    public String message;
    public String status; //Success
}
