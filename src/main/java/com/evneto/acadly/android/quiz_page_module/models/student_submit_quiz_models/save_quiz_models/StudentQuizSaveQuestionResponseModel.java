/*
 * Holds quiz id, question id and a responseKey string as three plain fields.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models;

public class StudentQuizSaveQuestionResponseModel {
    public String quizId;
    public String questionId;
    public String responseKey;
}
