/*
 * Holds the details of a published activity, from the title, creator and media fields through
 * publication, due date and scoring to the question counts.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;

import java.util.ArrayList;
import java.util.List;

public class PubActivityDetailsModel {

    public String title;
    public String description;
    public UserItem createdBy;
    public String createdOn;
    public String instructions;
    public String type;
    public String videoId;
    public String url;
    public String fileName;
    public String originalFileName;
    public String wordCloudAvailable;
    public String wordCloudGenerated;
    public String resourceType;
    /**
     * Attachments is the only field with a default, so it starts as an empty list rather than
     * null.
     */
    public List<AttachmentData> attachments = new ArrayList<>();
    public String isAnon;
    public String published;
    public String publishedOn;
    /**
     * Flags and counts such as published, allowLate and numQuestions are all Strings, so callers
     * must parse them before use.
     */
    public String dueDateTimeL;
    public String dueDateType;
    public String deadlineFirst;
    public String submitFirst;
    public String allowLate;
    public String scoring;
    public String dueDateTime;
    public String num;
    public String trueNum;
    public String questionSet;
    public String toBeDone;
    public String numQuestions;
}
