/*
 * Holds a question type and its answer key, both strings under Gson-fixed JSON keys.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models;

import com.google.gson.annotations.SerializedName;

public class DetailsAns {

    @SerializedName("type")
    public String type;

    @SerializedName("answerKey")
    public String answerKey;

}
