/*
 * Top-level body of the averages call; averages starts as an empty object.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

public class CourseAnalyticsAverageResponseModel {
    public CourseAverages averages = new CourseAverages();
}
