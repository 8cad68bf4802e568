/*
 * Score breakdown for an archived quiz, with its maximum score and scoring setting, every field
 * held as a String.
 */
package com.evneto.acadly.android.filter_activities_module.models.quiz_models;

public class GetArchiveQuizScore {
    public String incentivizing;
    public String maxScore;
    public String neutral;
    public String penalizing;
    public String rewarding;
    public String scoring;

    public GetArchiveQuizScore() {
    }
}
