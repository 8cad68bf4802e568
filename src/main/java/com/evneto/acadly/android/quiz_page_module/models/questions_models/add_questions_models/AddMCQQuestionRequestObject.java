/*
 * Request body for adding a multiple-choice question to an activity, carrying its text, answer key
 * and option list.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDescription;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;

import java.util.ArrayList;
import java.util.List;

public class AddMCQQuestionRequestObject {

    public String classId;
    public String activityType;
    public String activityId;
    public String type;
    public QuizQuestionDescription description;
    public String answerKey;
    public List<QuizQuestionOption> options;

    /**
     * The no-arg form builds an empty description and an empty options list, so fields can be
     * filled one at a time.
     */
    public AddMCQQuestionRequestObject(){
        this.description = new QuizQuestionDescription();
        this.options = new ArrayList<>();
    }

    public AddMCQQuestionRequestObject(String classId, String activityType, String activityId, String type,
                                       String questionDescription, String answerKey, List<QuizQuestionOption> quizQuestionOptions) {
        this.classId = classId;
        this.activityType = activityType;
        this.activityId = activityId;
        this.type = type;
        // The description string is wrapped in a fresh QuizQuestionDescription, and only its text
        // is set.
        this.description = new QuizQuestionDescription();
        this.description.text = questionDescription;
        this.answerKey = answerKey;
        // The caller's list is stored by reference and not copied, so later changes to it show up
        // here; a null list stays null.
        this.options = quizQuestionOptions;
    }
}
