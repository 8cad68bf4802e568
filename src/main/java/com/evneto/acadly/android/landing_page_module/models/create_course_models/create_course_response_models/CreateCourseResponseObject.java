/*
 * Course response holder with ids and flags stored as strings, plus nested details, a status block
 * and a list of team members.
 */
package com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_response_models;

import java.util.List;

public class CreateCourseResponseObject {
    public String courseId, courseType, canStream, canProxy, isPro, totalActivities;
    public CreateCourseDetails details;
    public CreateCourseStatus status;
    public List<CreateCourseTeam> team;
}
