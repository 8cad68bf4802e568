/*
 * Wraps the course team list, which stays null until it is assigned.
 */
package com.evneto.acadly.models.GetCourseTeamModels;

import java.util.List;

public class GetCourseTeamResponseObject {

    public List<GetCourseTeamMember> courseTeam;
}
