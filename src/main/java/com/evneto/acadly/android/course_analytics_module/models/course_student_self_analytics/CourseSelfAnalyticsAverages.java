/*
 * Course-level averages inside the self analytics response, reusing the scores and attendance
 * types of the averages payload; both start as empty objects.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics;

import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAverageAttendance;
import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAverageScores;

public class CourseSelfAnalyticsAverages {
    public CourseAverageScores scores = new CourseAverageScores();
    public CourseAverageAttendance attendance = new CourseAverageAttendance();
}
