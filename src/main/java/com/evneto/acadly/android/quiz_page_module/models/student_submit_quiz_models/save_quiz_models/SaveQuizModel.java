/*
 * Maps string keys to answer wrappers under the JSON key submission; the map starts empty rather
 * than null.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class SaveQuizModel {

    @SerializedName("submission")
    public Map<String, AnswerString> submission = new HashMap<>();

}
