/*
 * Request body for editing one assignment question. It names the activity and the question, and
 * carries the new description, attachments, accepted file extensions, submission kind and marks.
 */
package com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AssgnQuesDescription;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class EditAssgnQueReqObject {

    public String activityType;
    public String activityId;
    public String questionId;
    /**
     * The description and both lists start as empty objects, not null, so a caller can fill them
     * directly.
     */
    public AssgnQuesDescription description = new AssgnQuesDescription();
    public List<AttachmentData> attachments = new ArrayList<>();
    public List<String> submitExt = new ArrayList<>();
    public String submission;
    public String marks;

}
