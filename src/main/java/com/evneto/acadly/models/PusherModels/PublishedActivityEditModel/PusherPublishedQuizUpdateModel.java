/*
 * Holds a published quiz's edited title, instructions and attachments, plus a questions-edited
 * flag stored as a string; attachments start null.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PusherPublishedQuizUpdateModel {
    public String title;
    public String areQuestionsEdited;
    public String instructions;
    public List<AttachmentData> attachments;
}
