/*
 * Describes one course team member by user id, role, name, avatar and status.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class CourseTimelineTeam {

    public String userId;
    public String role;
    public String name;
    public String avatar;
    public String status;

    public CourseTimelineTeam() {

    }

}
