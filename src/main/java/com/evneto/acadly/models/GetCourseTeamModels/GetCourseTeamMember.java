/*
 * Describes one course team member by role, avatar, email, status, url, user id and name.
 */
package com.evneto.acadly.models.GetCourseTeamModels;

public class GetCourseTeamMember {

    public String role;
    public String avatar;
    public String emailId;
    public String status;
    public String url;
    public String userId;
    public String name;
}
