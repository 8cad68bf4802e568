/*
 * Request to edit an assignment's title, instructions and attachments; the attachment list starts
 * empty, so a request built without adding any holds none.
 */
package com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class EditAssgnInstructionRequestObject {
    public String assignmentId;
    public String instructions;
    public List<AttachmentData> attachments = new ArrayList<>();
    public String title;
}
