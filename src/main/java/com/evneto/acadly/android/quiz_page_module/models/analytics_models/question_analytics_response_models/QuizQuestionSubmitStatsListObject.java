/*
 * Holds one entry of per-question submission statistics, with an id, a type and a nested stats
 * object.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.question_analytics_response_models;

public class QuizQuestionSubmitStatsListObject {

    public String _id;
    public String type;
    public QuizQuestionSubmitStatsObject stats;

    public QuizQuestionSubmitStatsListObject() {
        // Created up front so a new instance never starts with null stats.
        this.stats = new QuizQuestionSubmitStatsObject();
    }

}
