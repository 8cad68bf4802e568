/*
 * Holds a poll id and a file name that together identify one attachment.
 */
package com.evneto.acadly.android.poll_page_module.models.attachments_models;

public class PollAttachmentRequestDownload {

    public String pollId;
    public String fileName;
}
