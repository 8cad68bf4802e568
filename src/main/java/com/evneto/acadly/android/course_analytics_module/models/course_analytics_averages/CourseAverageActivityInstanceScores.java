/*
 * Score and instance counts for one activity group of the course averages, each kept as a String.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

public class CourseAverageActivityInstanceScores {
    public String instances;
    public String attained;
    public String max;
    public String graded;
    public String onTimeInstances;
    public String lateInstances;
}
