/*
 * Request body for editing a true/false question, found by questionId, with new text and answer
 * key.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDescription;

public class EditTFQuestionRequestObject {

    public String classId;
    public String activityType;
    public String activityId;
    public String type;
    public String questionId;
    public QuizQuestionDescription description;
    public String answerKey;

    /**
     * Only the description is created here, so its text can be set right away; the other fields
     * start null.
     */
    public EditTFQuestionRequestObject() {
        this.description =  new QuizQuestionDescription();
    }
}
