/*
 * Holds the in-session class id and its start time as strings.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageCourseInsession {
    public String classId;
    public String startTime;
}
