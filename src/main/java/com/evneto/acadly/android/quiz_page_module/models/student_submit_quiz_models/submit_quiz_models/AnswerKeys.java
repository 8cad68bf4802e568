/*
 * Links an id to type-and-answer-key details, which stay null when the JSON omits them.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models;

import com.google.gson.annotations.SerializedName;

public class AnswerKeys {

    @SerializedName("_id")
    public String _id;

    @SerializedName("details")
    public DetailsAns details;

}
