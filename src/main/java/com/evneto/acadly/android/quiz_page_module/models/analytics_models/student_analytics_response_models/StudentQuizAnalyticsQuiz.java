/*
 * String-keyed map of submissions; nothing here initializes it, so it starts null.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models;

import java.util.Map;

public class StudentQuizAnalyticsQuiz {
    public Map<String,StudentQuizAnalyticsSubmission> submission;
}
