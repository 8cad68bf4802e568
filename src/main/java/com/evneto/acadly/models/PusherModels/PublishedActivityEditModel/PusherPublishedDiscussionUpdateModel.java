/*
 * Holds the edited title, description and attachments of a published discussion; attachments start
 * null.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PusherPublishedDiscussionUpdateModel {
    public String title;
    public String description;
    public List<AttachmentData> attachments;
}
