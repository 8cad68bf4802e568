/*
 * Averages payload joining attendance and scores; both start as empty objects.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

public class CourseAverages {
    public CourseAverageAttendance attendance = new CourseAverageAttendance();
    public CourseAverageScores scores = new CourseAverageScores();
}
