/*
 * Holds an activity's total score stats, starting from a fresh QuizScoreStats.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizScoreStats;

public class PubActivityStatsModel {
    public QuizScoreStats totalScore = new QuizScoreStats();
}
