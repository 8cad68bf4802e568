/*
 * Carries one edited question: description, options, submission setting, allowed extensions,
 * attachments, id, type, answer key and marks.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.List;

public class EditPubQuestionReqMainModel {

    /**
     * Only description is initialised; options, submitExt and attachments stay null until they are
     * set.
     */
    public EditPubQuestionDescriptionModel description = new EditPubQuestionDescriptionModel();
    public List<QuestionOptionModel> options;
    public String submission;
    public List<String> submitExt;
    public List<AttachmentData> attachments;

    public String questionId;
    public String type;
    public String answerKey;
    public String marks;
}
