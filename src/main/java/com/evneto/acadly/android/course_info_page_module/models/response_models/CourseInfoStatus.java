/*
 * Five status values for a course, each held as a string.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

public class CourseInfoStatus {

    public String infoPublished;
    public String courseLive;
    public String schedulePublished;
    public String timezoneSet;
    public String studentsEnrolled;
}
