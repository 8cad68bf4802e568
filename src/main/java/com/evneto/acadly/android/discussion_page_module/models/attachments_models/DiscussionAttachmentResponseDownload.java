/*
 * Response holding the link returned for a requested attachment download.
 */
package com.evneto.acadly.android.discussion_page_module.models.attachments_models;

public class DiscussionAttachmentResponseDownload {
    public String link;
}
