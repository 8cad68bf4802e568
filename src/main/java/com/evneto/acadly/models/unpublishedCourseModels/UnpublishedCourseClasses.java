/*
 * Describes one class meeting by id, type, day, venue, start time and end time, all kept as
 * strings.
 */
package com.evneto.acadly.models.unpublishedCourseModels;

public class UnpublishedCourseClasses {

    public String classVenue;
    public String classDay;
    public String classType;
    public String classId;
    public String classStartTime;
    public String classEndTime;

}
