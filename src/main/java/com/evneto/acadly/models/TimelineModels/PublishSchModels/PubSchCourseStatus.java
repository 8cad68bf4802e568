/*
 * Five status fields held as strings rather than booleans, so any flag check compares text.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchCourseStatus {
    public String infoPublished;
    public String schedulePublished;
    public String studentsEnrolled;

    public String timezoneSet;
    public String courseLive;
}
