/*
 * Holds course setup flags, each kept as a string.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class CourseTimelineStatus {

    /**
     * Every flag starts as "0", so an unset flag reads as "0" rather than null.
     */
    public String timezoneSet = "0";
    public String infoPublished = "0";
    public String initialized = "0";
    public String schedulePublished = "0";
    public String studentsEnrolled = "0";
    public String courseLive = "0";

    public CourseTimelineStatus() {

    }

}
