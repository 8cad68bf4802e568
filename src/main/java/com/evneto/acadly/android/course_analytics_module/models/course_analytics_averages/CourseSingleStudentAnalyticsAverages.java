/*
 * Per-student averages for six activity kinds, each an instance of one shared counters type and
 * each starting as an empty object. It is the payload under averages in the individual response
 * and under studentAverages in the self response, so a change here affects both.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

import com.evneto.acadly.android.course_analytics_module.models.single_student_analytics.StudentPerformanceActivityInstance;

public class CourseSingleStudentAnalyticsAverages {
    public StudentPerformanceActivityInstance classes = new StudentPerformanceActivityInstance();
    public StudentPerformanceActivityInstance assignments = new StudentPerformanceActivityInstance();
    public StudentPerformanceActivityInstance quizzes = new StudentPerformanceActivityInstance();
    public StudentPerformanceActivityInstance polls = new StudentPerformanceActivityInstance();
    public StudentPerformanceActivityInstance discussions = new StudentPerformanceActivityInstance();
    public StudentPerformanceActivityInstance queries = new StudentPerformanceActivityInstance();


}
