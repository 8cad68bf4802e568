/*
 * One analytics submission, made of a score object and an answer string.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models;

import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;

public class StudentQuizAnalyticsSubmission {
    public Score score;
    public String answerString;

    /**
     * Creates the score eagerly so it can be read without a null check; answerString still starts
     * null.
     */
    public StudentQuizAnalyticsSubmission(){
        this.score = new Score();
    }
}
