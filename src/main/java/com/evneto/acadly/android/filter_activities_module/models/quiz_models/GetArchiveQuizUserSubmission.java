/*
 * One quiz answer as a String together with its score; score starts null.
 */
package com.evneto.acadly.android.filter_activities_module.models.quiz_models;

public class GetArchiveQuizUserSubmission {
    public String answerString;
    public GetArchiveQuizUserScore score;

    public GetArchiveQuizUserSubmission() {
    }
}
