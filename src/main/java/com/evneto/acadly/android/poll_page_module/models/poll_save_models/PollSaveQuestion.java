/*
 * Save payload for a question, with activity and class ids, a description and text/type options,
 * serialised through Gson annotations.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_save_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollSaveQuestion {

    @SerializedName("activityId")
    public String activityId;

    @SerializedName("activityType")
    public String activityType;

    @SerializedName("classId")
    public String classId;

    @SerializedName("description")
    public PollSaveQuestionDescription description = new PollSaveQuestionDescription();

    /**
     * Empty by default, so a question with no options serialises as an empty array.
     */
    @SerializedName("options")
    public List<PollSaveQuestionOptions> options = new ArrayList<>();

}
