/*
 * Pairs an answer string with its score under JSON keys fixed by Gson annotations.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizSubmission implements Serializable {

    @SerializedName("answerString")
    public String answerString;

    /**
     * Unlike most models here, score has no initialiser, so it stays null when not set.
     */
    @SerializedName("score")
    public Score score;

}
