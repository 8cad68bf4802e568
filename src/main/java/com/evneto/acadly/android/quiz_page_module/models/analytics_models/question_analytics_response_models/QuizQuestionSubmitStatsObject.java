/*
 * String fields for one question's correct and attempt figures and four per-option values; nothing
 * here parses them.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.question_analytics_response_models;

public class QuizQuestionSubmitStatsObject {

    public String correct;
    public String attempts;
    public String opt1;
    public String opt2;
    public String opt3;
    public String opt4;

}
