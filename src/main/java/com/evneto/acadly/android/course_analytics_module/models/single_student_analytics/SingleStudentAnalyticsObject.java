/*
 * Body of the individual student call; unlike the other wrappers here, averages has no initializer
 * and can be null.
 */
package com.evneto.acadly.android.course_analytics_module.models.single_student_analytics;

import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseSingleStudentAnalyticsAverages;

public class SingleStudentAnalyticsObject {
    public CourseSingleStudentAnalyticsAverages averages;
}
