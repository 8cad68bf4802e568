/*
 * One submission's score split into neutral, penalizing and rewarding parts, each a String.
 */
package com.evneto.acadly.android.filter_activities_module.models.quiz_models;

public class GetArchiveQuizUserScore {
    public String neutral;
    public String penalizing;
    public String rewarding;

    public GetArchiveQuizUserScore() {
    }
}
