/*
 * Full content of one question as returned with an assignment: marks, creation time, description,
 * attachments, accepted extensions, creator and submission kind. Nested objects and lists start
 * empty, and most field names match EditAssgnQueReqObject.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AssgnQuestionDetails {

    public String marks;
    public String createdOn;
    public AssgnDetailsDescription description = new AssgnDetailsDescription();
    public List<AttachmentData> attachments = new ArrayList<>();
    public List<String> submitExt = new ArrayList<>();
    public AssgnCreatedBy createdBy = new AssgnCreatedBy();
    public String submission;

}
