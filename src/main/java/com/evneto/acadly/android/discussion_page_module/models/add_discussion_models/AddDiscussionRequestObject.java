/*
 * Request body for adding a discussion: id, title, description, class id, and attachments, which
 * start as an empty list.
 */
package com.evneto.acadly.android.discussion_page_module.models.add_discussion_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AddDiscussionRequestObject {

    public String discussionId;
    public String title;
    public String description;
    public String classId;
    public List<AttachmentData> attachments = new ArrayList<>();

}
