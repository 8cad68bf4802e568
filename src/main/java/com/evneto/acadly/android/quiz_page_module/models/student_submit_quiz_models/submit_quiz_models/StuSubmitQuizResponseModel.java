/*
 * Carries a submit result: a list of answer keys, the overall score, a submission time string and
 * a map of submissions. The list, score and map start non-null, so they stay empty rather than
 * null when their JSON key is absent.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models;

import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizSubmission;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuSubmitQuizResponseModel {

    @SerializedName("answerKeys")
    public List<AnswerKeys> answerKeys = new ArrayList<>();

    @SerializedName("score")
    public Score score = new Score();

    @SerializedName("submittedOn")
    public String submittedOn;

    @SerializedName("submission")
    public Map<String, QuizSubmission> submission = new HashMap<>();

}
