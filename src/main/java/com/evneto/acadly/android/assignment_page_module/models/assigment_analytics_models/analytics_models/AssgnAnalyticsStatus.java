/*
 * Per-student submission and activity status; every field is a string except graded, which starts
 * as an empty record, so comment counts must be parsed before any arithmetic.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

public class AssgnAnalyticsStatus {
    public String submittedOn;
    public String status;
    public String submittedOnLocal;
    public String numCommentsSeenPreSub;
    public String numCommentsSeenPostSub;
    public String numCommentsSeen;
    public AssgnAnalyticsGraded graded = new AssgnAnalyticsGraded();
    public String firstAccessedOn;
}
