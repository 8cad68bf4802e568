/*
 * Holds a comment's content and metadata as strings. createdBy and attachments start as empty
 * objects rather than null, so readers can use them without null checks unless they are
 * overwritten.
 */
package com.evneto.acadly.android.comments_module.models.get_comments_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;

import java.util.ArrayList;
import java.util.List;

public class Details {
    public String attachmentName;
    public String attachmentType;
    public UserItem createdBy = new UserItem();
    public String createdOn;
    public String createdOnLocal;
    public String hasAttachment;
    public String imageUrl;
    public String message;
    public List<AttachmentData> attachments = new ArrayList();
}
