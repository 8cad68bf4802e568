/*
 * Name, user id, role and avatar of whoever last graded a submission.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

public class AssgnAnalyticsGradedBy {
    public String name;
    public String userId;
    public String role;
    public String avatar;
}
