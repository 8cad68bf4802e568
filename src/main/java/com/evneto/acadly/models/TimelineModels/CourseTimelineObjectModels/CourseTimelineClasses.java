/*
 * Describes one schedule entry by day, start and end time, type and venue.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class CourseTimelineClasses {

    public String day;
    public String startTime;
    public String endTime;
    public String type;
    public String venue;

    public CourseTimelineClasses() {

    }

}
