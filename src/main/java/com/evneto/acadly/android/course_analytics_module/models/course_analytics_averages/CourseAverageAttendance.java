/*
 * Course-wide attendance counts as strings, nested under both the averages and self analytics
 * payloads.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

public class CourseAverageAttendance {
    public String checkIns;
    public String presents;
    public String lateCheckIns;
    public String recordedClasses;
}
