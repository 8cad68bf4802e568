/*
 * Holds six course setup and state flags, each kept as a String.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageCourseStatus {
    public String initialized;
    public String timezoneSet;
    public String infoPublished;
    public String schedulePublished;
    public String studentsEnrolled;
    public String courseLive;
}
