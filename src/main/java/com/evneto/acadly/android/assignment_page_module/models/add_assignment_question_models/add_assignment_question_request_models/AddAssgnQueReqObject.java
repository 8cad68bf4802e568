/*
 * Request body for adding a question to an activity; the description and both lists start as
 * empty, non-null objects.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AddAssgnQueReqObject {
    public AssgnQuesDescription description = new AssgnQuesDescription();
    public List<AttachmentData> attachments = new ArrayList<>();
    public List<String> submitExt = new ArrayList<>();
    /**
     * An int, so it reads 0 when never set.
     */
    public int marks;
    public String submission;
    public String activityId;
    public String activityType;
}
