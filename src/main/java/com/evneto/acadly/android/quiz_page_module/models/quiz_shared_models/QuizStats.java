/*
 * Holds submission, attempt and comment counts as strings, plus a score-totals object created
 * empty.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class QuizStats {

    public QuizScoreStats totalScore = new QuizScoreStats();
    public String numSubmitted;
    public String numAttempts;
    public String numComments;
}
