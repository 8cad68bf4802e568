/*
 * Holds the state of one discussion activity as a mutable bean. Only the discussion id is fixed at
 * construction. Every other field keeps its Java default (null, 0 or false) until a setter fills
 * it. The int fields for schedule type, publish state, anonymity and user type are limited only by
 * annotations, so any int is accepted at run time. Getters return the stored references as they
 * are, so a caller that holds the attachment list or the timestamp model shares it with this
 * object.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import androidx.annotation.NonNull;

import com.evneto.acadly.android.new_design.utils.DiscussionExt;
import com.evneto.acadly.android.new_design.utils.StringExt;
import com.evneto.acadly.android.new_design.utils.annotations.PublishState;
import com.evneto.acadly.android.new_design.utils.annotations.ScheduleType;
import com.evneto.acadly.android.new_design.utils.annotations.UserType;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class DiscussionDataModel {
    /**
     * This is the only final field, so one instance stays tied to one discussion for its whole
     * life.
     */
    private final String discussionId;
    private String title;
    private String description;
    private @ScheduleType
    int classType;
    private String courseId;
    private String classId;
    private String scheStartTime;
    private @PublishState
    int publishState;
    /**
     * This flag and the anonymity value below are stored separately. Setting one never changes the
     * other.
     */
    private boolean anonymityEnabled;
    private boolean hideAwardsEnabled;
    private @DiscussionExt.Anonymity
    int anonymity;
    /**
     * This holds whatever list was passed to setAttachments, without copying it. It stays null
     * until that setter is called.
     */
    private List attachments;
    private ActivityTimeStampModel activityTimeStampModel;
    private int numComments;
    private int discussionCode;
    private boolean archive;
    private @UserType
    int userType;
    private boolean incharge;

    /**
     * NotBlank is an annotation only. The constructor stores the id without checking it, so a
     * blank id is caught only by lint.
     */
    public DiscussionDataModel(@StringExt.NotBlank String discussionId) {
        this.discussionId = discussionId;
    }

    public ActivityTimeStampModel getActivityTimeStampModel() {
        return activityTimeStampModel;
    }

    public @DiscussionExt.Anonymity
    int getAnonymity() {
        return anonymity;
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getClassId() {
        return classId;
    }

    public @ScheduleType
    int getClassType() {
        return classType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscussionCode() {
        return discussionCode;
    }

    public String getDiscussionId() {
        return discussionId;
    }

    public int getNumComments() {
        return numComments;
    }

    public int getPublishState() {
        return publishState;
    }

    public String getScheStartTime() {
        return scheStartTime;
    }

    public String getTitle() {
        return title;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isAnonymityEnabled() {
        return anonymityEnabled;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isHideAwardsEnabled() {
        return hideAwardsEnabled;
    }

    public boolean isIncharge() {
        return incharge;
    }

    /**
     * NonNull is checked only by tooling. The setter itself stores null without complaint.
     */
    public void setActivityTimeStampModel(@NonNull ActivityTimeStampModel activityTimeStampModel) {
        this.activityTimeStampModel = activityTimeStampModel;
    }

    public void setAnonymity(@DiscussionExt.Anonymity int anonymity) {
        this.anonymity = anonymity;
    }

    public void setAnonymityEnabled(boolean anonymityEnabled) {
        this.anonymityEnabled = anonymityEnabled;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    /**
     * As with the constructor, NotBlank is not enforced here. The class and course ids are stored
     * as given.
     */
    public void setClassId(@StringExt.NotBlank String classId) {
        this.classId = classId;
    }

    public void setClassType(@ScheduleType int classType) {
        this.classType = classType;
    }

    public void setCourseId(@StringExt.NotBlank String courseId) {
        this.courseId = courseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscussionCode(int discussionCode) {
        this.discussionCode = discussionCode;
    }

    public void setHideAwardsEnabled(boolean hideAwardsEnabled) {
        this.hideAwardsEnabled = hideAwardsEnabled;
    }

    public void setIncharge(boolean incharge) {
        this.incharge = incharge;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public void setPublishState(@PublishState int publishState) {
        this.publishState = publishState;
    }

    public void setScheStartTime(String scheStartTime) {
        this.scheStartTime = scheStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(@UserType int userType) {
        this.userType = userType;
    }
}
