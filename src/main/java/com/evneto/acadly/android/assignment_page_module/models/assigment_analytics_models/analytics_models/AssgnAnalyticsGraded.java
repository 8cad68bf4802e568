/*
 * Grading state of one submission, with status, time and score as strings and a grader record that
 * is created up front.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

public class AssgnAnalyticsGraded {
    public String status;
    public String on;
    public String score;
    public AssgnAnalyticsGradedBy lastGradedBy = new AssgnAnalyticsGradedBy();
}
