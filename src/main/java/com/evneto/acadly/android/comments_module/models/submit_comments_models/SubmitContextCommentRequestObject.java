/*
 * Request body for CommentsApi.addNewComments. It carries context ids, the message text and
 * attachment details as Strings, and an attachments list that starts empty instead of null.
 */
package com.evneto.acadly.android.comments_module.models.submit_comments_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class SubmitContextCommentRequestObject {
    public String context;
    public String contextId;
    public String subContext;
    public String message;
    public String classId;
    public String imageUrl;
    public String attachmentType;
    public String hasAttachment;
    public String attachmentName;
    public String localTime;
    public List<AttachmentData> attachments = new ArrayList<>();
}
