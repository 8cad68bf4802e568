/*
 * Describes one class team member by role, name, user id and avatar.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class CourseTimelineClassMember {

    public String role;
    public String name;
    public String userId;
    public String avatar;

    public CourseTimelineClassMember() {

    }

}
