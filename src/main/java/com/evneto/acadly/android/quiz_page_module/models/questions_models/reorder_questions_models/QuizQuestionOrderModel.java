/*
 * Pairs one question id with its integer position; order defaults to zero.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models;

public class QuizQuestionOrderModel {
    public String questionId;
    public int order;
}
