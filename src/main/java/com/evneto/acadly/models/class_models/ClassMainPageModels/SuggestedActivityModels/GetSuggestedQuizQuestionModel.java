/*
 * Suggested quiz questions response, shaped like the poll one: a message, the question list,
 * identifiers, and the id and node type. The question list stays null until set.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;

import java.util.List;

public class GetSuggestedQuizQuestionModel
{
    public String message;
    public List<QuizQuestion> questions;
    public SuggestedActivitiesIdentifiersModel identifiers;
    public String _id;
    public String nodeType;
}
