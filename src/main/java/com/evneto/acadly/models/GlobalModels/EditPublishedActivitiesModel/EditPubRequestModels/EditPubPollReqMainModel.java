/*
 * Carries the edits for one published poll question: class, poll and question ids, title, notify
 * flag, description and options.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels;

import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDescriptionModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.ArrayList;
import java.util.List;

public class EditPubPollReqMainModel {

    public String classId;
    public String pollId;
    public String questionId;
    public String title;
    public String toNotify;
    /**
     * Both nested values start non-null, so description fields can be set and options added
     * without null checks.
     */
    public QuestionDescriptionModel description = new QuestionDescriptionModel();
    public List<QuestionOptionModel> options = new ArrayList<>();
}
