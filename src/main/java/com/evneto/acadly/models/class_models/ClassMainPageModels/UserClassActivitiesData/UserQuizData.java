/*
 * Per-user quiz activity record read through Gson: access times, status, start count, a nested
 * Score, subscription, comments seen and submit times in both forms.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData;

import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;
import com.google.gson.annotations.SerializedName;

public class UserQuizData {
    @SerializedName("lastAccessedOn")
    public String lastAccessedOn;
    @SerializedName("firstAccessedOn")
    public String firstAccessedOn;
    @SerializedName("status")
    public String status;
    @SerializedName("timesStarted")
    public String timesStarted;
    /**
     * Gson builds a Score from the nested JSON object under this key. The field has no initial
     * value, so it stays null when the key is missing.
     */
    @SerializedName("score")
    public Score score;
    public String subscribed;
    @SerializedName("numCommentsSeen")
    public String numCommentsSeen;
    @SerializedName("submittedOn")
    public String submittedOn;
    @SerializedName("submittedOnLocal")
    public String submittedOnLocal;
}
