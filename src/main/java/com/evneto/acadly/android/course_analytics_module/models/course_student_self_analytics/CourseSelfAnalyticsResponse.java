/*
 * Body of the self analytics call, pairing course-level averages with per-student averages; both
 * start as empty objects.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics;

import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseSingleStudentAnalyticsAverages;

public class CourseSelfAnalyticsResponse {
    public CourseSelfAnalyticsAverages courseAverages = new CourseSelfAnalyticsAverages();
    public CourseSingleStudentAnalyticsAverages studentAverages = new CourseSingleStudentAnalyticsAverages();
}
