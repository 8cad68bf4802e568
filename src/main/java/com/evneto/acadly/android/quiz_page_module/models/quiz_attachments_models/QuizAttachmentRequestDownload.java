/*
 * Names one attachment by file name together with the quiz it belongs to.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models;

public class QuizAttachmentRequestDownload {
    public String fileName;
    public String quizId;
}
