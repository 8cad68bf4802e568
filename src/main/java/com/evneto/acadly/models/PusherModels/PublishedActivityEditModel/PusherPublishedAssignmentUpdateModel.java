/*
 * Holds the edited fields of a published assignment; the flags and the due date are kept as
 * strings, not booleans or dates.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PusherPublishedAssignmentUpdateModel {
    public String title;
    public String dueDateTime;
    public String isDeadlineEdited;
    public String areQuestionsEdited;
    public String instructions;
    public List<AttachmentData> attachments;
}
