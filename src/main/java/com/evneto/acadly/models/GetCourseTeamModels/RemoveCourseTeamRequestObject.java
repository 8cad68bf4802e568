/*
 * Names the course team member to remove by member id.
 */
package com.evneto.acadly.models.GetCourseTeamModels;

public class RemoveCourseTeamRequestObject {

    public String memberId;
}
