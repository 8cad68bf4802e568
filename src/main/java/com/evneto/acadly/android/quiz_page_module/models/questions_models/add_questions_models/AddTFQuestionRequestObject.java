/*
 * Request body for adding a true/false question, with each field bound to its JSON key by
 * SerializedName.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDescription;
import com.google.gson.annotations.SerializedName;

public class AddTFQuestionRequestObject {

    @SerializedName("classId")
    public String classId;
    @SerializedName("activityType")
    public String activityType;
    @SerializedName("activityId")
    public String activityId;
    @SerializedName("type")
    public String type;
    /**
     * Initialized inline, so a new instance already has a description ready for its text.
     */
    @SerializedName("description")
    public QuizQuestionDescription description = new QuizQuestionDescription();
    /**
     * A plain string, with no check here on its value.
     */
    @SerializedName("answerKey")
    public String answerKey;
}
