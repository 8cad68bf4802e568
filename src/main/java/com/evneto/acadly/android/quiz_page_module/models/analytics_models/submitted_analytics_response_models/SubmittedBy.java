/*
 * One submitter entry, made of identity fields plus a status object that also carries times and a
 * score.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

public class SubmittedBy {

    public SubmittedQuizAnalyticsIdentifiers identifiers;
    public SubmittedQuizAnalyticsQuiz status;

    /**
     * Both parts are created here, so a new instance has neither part null.
     */
    public SubmittedBy(){
        this.identifiers = new SubmittedQuizAnalyticsIdentifiers();
        this.status = new SubmittedQuizAnalyticsQuiz();
    }

}
