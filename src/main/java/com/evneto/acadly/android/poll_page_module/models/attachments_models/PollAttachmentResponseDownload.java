/*
 * Single-field holder for a link string, with no other state or logic.
 */
package com.evneto.acadly.android.poll_page_module.models.attachments_models;

public class PollAttachmentResponseDownload {
    public String link;
}
