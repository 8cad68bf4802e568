/*
 * Holds a single link string for a requested attachment download.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models;

public class QuizAttachmentResponseDownload {
    public String link;
}
