/*
 * One team member entry in the course response, every field a string.
 */
package com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_response_models;

public class CreateCourseTeam {
    public String userId, status, name, role, avatar;
}
