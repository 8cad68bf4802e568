/*
 * Edit payload for a poll question, keyed by activity, question and class ids, carrying a
 * description and options.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_save_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollEditQuestion {

    @SerializedName("activityId")
    public String activityId;

    @SerializedName("activityType")
    public String activityType;

    /**
     * questionId is the only field added over PollSaveQuestion; the other fields match it key for
     * key.
     */
    @SerializedName("questionId")
    public String questionId;

    @SerializedName("classId")
    public String classId;

    @SerializedName("description")
    public PollSaveQuestionDescription description = new PollSaveQuestionDescription();

    @SerializedName("options")
    public List<PollSaveQuestionOptions> options = new ArrayList<>();

}
