/*
 * Wraps one answer string, bound to the JSON key answerString through Gson.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models;

import com.google.gson.annotations.SerializedName;

public class AnswerString {

    @SerializedName("answerString")
    public String answerString;
}
