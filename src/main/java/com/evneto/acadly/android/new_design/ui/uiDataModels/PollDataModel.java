/*
 * Mutable holder for a poll's display data, filled through setters that each return this so a
 * whole model can be built in one expression. There is no constructor, so every field starts as
 * null, 0 or false. The option and attachment lists are stored as given and returned unchanged.
 * The due time and scheduled start time are kept as strings and are not parsed here.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollDataModel {
    private String pollId;
    private int pollNum;
    private int classType;
    private String scheStartTime;
    private boolean incharge;
    private boolean archive;
    private boolean anon;
    private boolean published;
    private String title;
    private String pollQuestionStatement;
    /**
     * Stored exactly as passed to setOptions. Its getter returns the same list object, typed as
     * PollOption.
     */
    private List options;
    private List attachments;
    /**
     * Filled through setActivityOwnerModel and read through getActivityOwnerModel. It stays null
     * if that setter is never called.
     */
    private ActivityTimeStampModel activityOwnerModel;
    private String dueDateTime;
    private boolean lateSubmissionsAllowed;


    /**
     * Returns false until setLateSubmissionsAllowed(true) is called.
     */
    public boolean areLateSubmissionsAllowed() {
        return lateSubmissionsAllowed;
    }

    public ActivityTimeStampModel getActivityOwnerModel() {
        return activityOwnerModel;
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public int getClassType() {
        return classType;
    }

    public String getDueDateTime() {
        return dueDateTime;
    }

    public List<QuestionViewBase.PollOption> getOptions() {
        return options;
    }

    public String getPollId() {
        return pollId;
    }

    public int getPollNum() {
        return pollNum;
    }

    public String getPollQuestionStatement() {
        return pollQuestionStatement;
    }

    public String getScheStartTime() {
        return scheStartTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnon() {
        return anon;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isIncharge() {
        return incharge;
    }

    public boolean isPublished() {
        return published;
    }

    /**
     * Like every setter in this class, this returns the same instance, as in new
     * PollDataModel().setPollId(id).setTitle(t).setPublished(true).
     */
    public PollDataModel setActivityOwnerModel(ActivityTimeStampModel activityOwnerModel) {
        this.activityOwnerModel = activityOwnerModel;
        return this;
    }

    public PollDataModel setAnon(boolean anon) {
        this.anon = anon;
        return this;
    }

    public PollDataModel setArchive(boolean archive) {
        this.archive = archive;
        return this;
    }

    public PollDataModel setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
        return this;
    }

    /**
     * Unlike the other models here, classType carries no annotation, so the compiler accepts any
     * int.
     */
    public PollDataModel setClassType(int classType) {
        this.classType = classType;
        return this;
    }

    /**
     * The due time is kept as whatever string the caller passes. Nothing here checks or converts
     * its format.
     */
    public PollDataModel setDueDateTime(String dueDateTime) {
        this.dueDateTime = dueDateTime;
        return this;
    }

    public PollDataModel setIncharge(boolean incharge) {
        this.incharge = incharge;
        return this;
    }

    public PollDataModel setLateSubmissionsAllowed(boolean lateSubmissionsAllowed) {
        this.lateSubmissionsAllowed = lateSubmissionsAllowed;
        return this;
    }

    public PollDataModel setOptions(List<QuestionViewBase.PollOption> options) {
        this.options = options;
        return this;
    }

    public PollDataModel setPollId(String pollId) {
        this.pollId = pollId;
        return this;
    }

    public PollDataModel setPollNum(int pollNum) {
        this.pollNum = pollNum;
        return this;
    }

    public PollDataModel setPollQuestionStatement(String pollQuestionStatement) {
        this.pollQuestionStatement = pollQuestionStatement;
        return this;
    }

    public PollDataModel setPublished(boolean published) {
        this.published = published;
        return this;
    }

    public PollDataModel setScheStartTime(String scheStartTime) {
        this.scheStartTime = scheStartTime;
        return this;
    }

    public PollDataModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
