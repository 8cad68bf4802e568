/*
 * Pairs a question id with its answer string, both under JSON keys fixed by Gson annotations.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models;

import com.google.gson.annotations.SerializedName;

public class Submission {

    @SerializedName("questionId")
    public String questionId;

    @SerializedName("answerString")
    public String answerString;

}
