/*
 * Question content made of creator, creation time, description and option list, with nested
 * objects created eagerly.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPollQuestionDetails {

    @SerializedName("createdBy")
    public GetPollCreatedBy createdBy = new GetPollCreatedBy();

    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("description")
    public GetPollDescription description = new GetPollDescription();

    /**
     * Options use the shared QuestionOptionModel type, not GetPollOptions.
     */
    @SerializedName("options")
    public List<QuestionOptionModel> options = new ArrayList<>();

}
