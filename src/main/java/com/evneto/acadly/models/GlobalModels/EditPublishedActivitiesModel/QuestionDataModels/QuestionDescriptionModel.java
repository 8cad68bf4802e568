/*
 * Holds a question description's text, its attachment list and its files; the attachment list
 * starts empty rather than null.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class QuestionDescriptionModel {

    public String text;
    public List<AttachmentData> attachments = new ArrayList<>();
    public String files;
}
