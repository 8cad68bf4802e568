/*
 * Question details returned after adding a question; the nested objects and lists are created up
 * front, so only createdOn, submission and marks start null.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AssgnQuesDescription;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnCreatedBy;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AddAssgnQueDetails {
    public String createdOn;
    public AssgnQuesDescription description = new AssgnQuesDescription();
    public List<AttachmentData> attachments = new ArrayList<>();
    public String submission;
    public List<String> submitExt = new ArrayList<>();
    /**
     * Held as a String here, while the request object sends marks as an int.
     */
    public String marks;
    public AssgnCreatedBy createdBy = new AssgnCreatedBy();
}
