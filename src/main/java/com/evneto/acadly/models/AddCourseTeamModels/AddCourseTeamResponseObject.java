/*
 * Holds seven public string fields, such as userId, name, emailId and role, with no logic of its
 * own.
 */
package com.evneto.acadly.models.AddCourseTeamModels;

public class AddCourseTeamResponseObject {
    public String userId;
    public String name;
    public String avatar;
    public String emailId;
    public String message;
    public String status;
    public String role;
}
