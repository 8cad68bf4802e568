/*
 * Plain string identity fields for a user in student quiz analytics, with no logic.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models;

public class StudentQuizAnalyticsIdentifiers {
    public String role;
    public String userId;
    public String name;
    public String email;
    public String avatar;
}
