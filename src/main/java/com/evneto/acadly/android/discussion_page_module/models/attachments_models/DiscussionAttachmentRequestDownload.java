/*
 * Request that names a discussion and one attachment file to download.
 */
package com.evneto.acadly.android.discussion_page_module.models.attachments_models;

public class DiscussionAttachmentRequestDownload {
    public String discussionId;
    public String fileName;

}
