/*
 * Mutable bean describing one assignment problem: its format, id, maximum score, attachments,
 * question text and accepted submission formats. It has no explicit constructor, so every value is
 * filled in through setters after creation. The format is an int marked with AssignmentFormat on
 * the field, the getter and the setter's parameter.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class AssignmentProblemDetailsModel {

    /**
     * Holds 0 until setFormat is called.
     */
    @AssignmentExt.AssignmentFormat
    private int format;

    private String id;

    /**
     * Reads 0 if setMaxScore is never called.
     */
    private int maxScore;

    private List<AttachmentData> attachments;

    private String questionDesc;

    /**
     * Accepted submission formats are held as one string, not a list.
     */
    private String submissionFormats;

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    @AssignmentExt.AssignmentFormat
    public int getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getSubmissionFormats() {
        return submissionFormats;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setFormat(@AssignmentExt.AssignmentFormat int format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setSubmissionFormats(String submissionFormats) {
        this.submissionFormats = submissionFormats;
    }
}
