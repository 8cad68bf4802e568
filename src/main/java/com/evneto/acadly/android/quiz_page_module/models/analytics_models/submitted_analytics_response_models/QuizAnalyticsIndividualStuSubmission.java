/*
 * Pairs one student's identity with that student's submissions, keyed by string, reusing the types
 * from the student analytics package.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

import com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models.StudentQuizAnalyticsIdentifiers;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models.StudentQuizAnalyticsSubmission;

import java.util.HashMap;
import java.util.Map;

public class QuizAnalyticsIndividualStuSubmission {

    public StudentQuizAnalyticsIdentifiers identifiers;
    public Map<String,StudentQuizAnalyticsSubmission> submission;

    /**
     * Both fields are built here, so a new instance holds blank identifiers and an empty, mutable
     * HashMap instead of nulls.
     */
    public QuizAnalyticsIndividualStuSubmission(){
        this.identifiers = new StudentQuizAnalyticsIdentifiers();
        this.submission = new HashMap<>();
    }

}
