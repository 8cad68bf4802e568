/*
 * Request body for editing a multiple-choice question, found by questionId within an activity,
 * with new text, options and answer key.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDescription;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;

import java.util.ArrayList;
import java.util.List;

public class EditMCQQuestionRequestObject {

    public String classId;
    public String activityType;
    public String activityId;
    public String type;
    public String questionId;
    public QuizQuestionDescription description;
    public List<QuizQuestionOption> options;
    public String answerKey;

    /**
     * Creates an empty description and an empty options list, so callers can set the text and
     * append options without null checks.
     */
    public EditMCQQuestionRequestObject() {
        this.description =  new QuizQuestionDescription();
        this.options = new ArrayList<>();
    }
}
