/*
 * String identity fields for one submitter in submitted-quiz analytics, with no logic.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

public class SubmittedQuizAnalyticsIdentifiers {
    public String role;
    public String userId;
    public String url;
    public String avatar;
    public String name;
}
