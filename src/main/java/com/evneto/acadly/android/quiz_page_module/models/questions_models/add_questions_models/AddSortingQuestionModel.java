/*
 * Builds the request for adding a reorder question, turning each QuestionOptionModel into a
 * ReorderQuizOption that keeps that option's text and type and its place in the list.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDescription;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.ReorderQuizOption;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.ArrayList;
import java.util.List;

public class AddSortingQuestionModel {

    public String classId;
    public String activityType;
    public String activityId;
    public String type;
    public String questionId;
    public QuizQuestionDescription description;
    public List<ReorderQuizOption> options;


    /**
     * optionsList must not be null, or the loop throws NullPointerException; an empty list gives
     * an empty options list.
     */
    public AddSortingQuestionModel(String questionId,String classId, String activityType, String activityId,
                                   String type, String questionDescription, List<QuestionOptionModel> optionsList) {

        this.classId = classId;
        this.activityType = activityType;
        this.activityId = activityId;
        this.type = type;
        this.description = new QuizQuestionDescription();
        this.description.text = questionDescription;
        this.questionId = questionId;

        if (this.options == null)
            this.options = new ArrayList<>();
        this.options.clear();

        // Each new option copies only text and type, so for inputs A then B the options list holds
        // A's copy followed by B's copy.
        for (QuestionOptionModel item:optionsList){
            ReorderQuizOption option = new ReorderQuizOption(item.text,item.type);
            this.options.add(option);
        }


    }
}
