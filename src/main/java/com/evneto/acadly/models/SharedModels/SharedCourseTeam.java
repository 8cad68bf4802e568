/*
 * Describes one team member of a course (avatar, userId, name, status and role), all as strings.
 */
package com.evneto.acadly.models.SharedModels;

public class SharedCourseTeam {
    public String avatar;
    public String userId;
    public String name;
    public String status;
    public String role;
}
