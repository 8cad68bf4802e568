/*
 * Groups a published activity's questions, details and stats under one node with its id and node
 * type.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel;

import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;

import java.util.ArrayList;
import java.util.List;

public class PubActivityModel {
    public String nodeType;
    public String _id;

    /**
     * All three members start non-null, so a new instance can be filled without null checks.
     */
    public List<QuestionDataModel> questions = new ArrayList<>();
    public PubActivityDetailsModel details = new PubActivityDetailsModel();
    public PubActivityStatsModel stats = new PubActivityStatsModel();

}
