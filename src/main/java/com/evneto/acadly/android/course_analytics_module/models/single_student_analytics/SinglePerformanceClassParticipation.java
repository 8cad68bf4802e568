/*
 * Participation instance count and points total, both as strings.
 */
package com.evneto.acadly.android.course_analytics_module.models.single_student_analytics;

public class SinglePerformanceClassParticipation {

    public String instances;
    public String totalPoints;
}
