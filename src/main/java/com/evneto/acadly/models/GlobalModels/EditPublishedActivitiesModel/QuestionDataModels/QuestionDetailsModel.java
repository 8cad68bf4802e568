/*
 * Holds a question's full details: type, description, options, allowed submit extensions,
 * submission, attachments, answer key, marks, creation time and order.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailsModel {

    public String type;
    public QuestionDescriptionModel description = new QuestionDescriptionModel();
    public List<QuestionOptionModel> options = new ArrayList<>();
    public List<QuestionSubExtensionModel> submitExts = new ArrayList<>();
    public String submission;
    public List<AttachmentData> attachments = new ArrayList<>();
    public String answerKey;
    public String marks;
    public String createdOn;
    /**
     * Because order is a primitive int, it reads 0 when it is never set.
     */
    public int order;
}
