/*
 * Holds three score totals (incentivizing, penalizing and neutral), each stored as a string.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class QuizScoreStats {

    public String incentivizing;
    public String penalizing;
    public String neutral;
}
