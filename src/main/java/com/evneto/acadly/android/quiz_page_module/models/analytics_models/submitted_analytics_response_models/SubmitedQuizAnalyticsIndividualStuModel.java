/*
 * Wrapper for one student's submission record; the constructor creates it so a new instance starts
 * non-null.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

public class SubmitedQuizAnalyticsIndividualStuModel {
    public QuizAnalyticsIndividualStuSubmission submission;

    public SubmitedQuizAnalyticsIndividualStuModel(){
        this.submission = new QuizAnalyticsIndividualStuSubmission();
    }

}
