/*
 * Poll question before publishing, holding plain option strings and attachments alongside the base
 * fields.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollUnPublishedQuestionModel extends QuestionModel {

    private List<String> options;
    private List<AttachmentData> attachments;

    /**
     * The caller supplies the question type, unlike the published variant, which fixes it at 0;
     * options and attachments start as null.
     */
    public PollUnPublishedQuestionModel(int qustionType) {
        super(qustionType);
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

}
