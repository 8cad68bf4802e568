/*
 * One schedule slot, with its day, start and end times, venue and type.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class CourseScheduleModel {
    public String startTime;
    public String endTime;
    public String venue;
    public String type;
    public String day;
}
