/*
 * Holds two public strings, emailId and role, with no behavior.
 */
package com.evneto.acadly.models.AddCourseTeamModels;

public class AddCourseTeamRequestObject {
    public String emailId;
    public String role;
}
