/*
 * Holds class and quiz ids plus a question-order list that starts empty, ready for entries to be
 * added.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models;

import java.util.ArrayList;
import java.util.List;

public class ReorderQuizQuestionsRequestModel {
    public String classId;
    public String quizId;
    public List<QuizQuestionOrderModel> questionsOrder = new ArrayList<>();
}
