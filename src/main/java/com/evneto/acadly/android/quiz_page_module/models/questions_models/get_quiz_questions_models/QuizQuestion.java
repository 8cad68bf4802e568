/*
 * Describes one quiz question: id and node type strings plus detail and stats objects, both
 * created empty so their fields can be read without a null parent.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDetail;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionStats;

import java.io.Serializable;

public class QuizQuestion implements Serializable {
    public String _id;
    public String nodeType;
    public QuizQuestionDetail details = new QuizQuestionDetail();
    public QuizQuestionStats stats = new QuizQuestionStats();
}
