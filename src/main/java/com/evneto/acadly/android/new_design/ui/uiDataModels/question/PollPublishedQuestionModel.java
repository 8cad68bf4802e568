/*
 * Published poll question that adds the option results, the attachments and the number of
 * respondents to the base title and statement.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollPublishedQuestionModel extends QuestionModel {

    private List<PollPublishedOption> options;
    private List<AttachmentData> attachments;
    /**
     * Total number of responses; it is 0 until setTotalAttempted is called.
     */
    private int totalAttempted;

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public List<PollPublishedOption> getOptions() {
        return options;
    }

    public void setOptions(List<PollPublishedOption> options) {
        this.options = options;
    }

    public int getTotalAttempted() {
        return totalAttempted;
    }

    public void setTotalAttempted(int totalAttempted) {
        this.totalAttempted = totalAttempted;
    }

    /**
     * Protected and passes 0 as the type, so every instance reports question type 0; only
     * subclasses or code in this package can create one.
     */
    protected PollPublishedQuestionModel() {
        super(0);
    }

}
