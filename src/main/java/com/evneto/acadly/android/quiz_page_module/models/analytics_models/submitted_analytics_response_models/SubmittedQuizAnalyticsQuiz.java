/*
 * A submitter's quiz status, timing and comment-count values, all held as strings, plus a nested
 * score object.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

public class SubmittedQuizAnalyticsQuiz {

    public String status;
    public String timesStarted;
    public String lastSaved;
    public String firstAccessedOn;
    public String submittedOn;
    public String numCommentsSeen;
    public SubmittedQuizAnalyticsScore score;
    public String submittedOnLocal;

    /**
     * Only score is created here; every string field stays null until it is assigned.
     */
    public SubmittedQuizAnalyticsQuiz() {
        this.score = new SubmittedQuizAnalyticsScore();
    }
}
