/*
 * Details for one suggested activity in a single flat shape, with fields for titles, publishing,
 * due dates, attachments, questions, resource links and various flags. Every scalar, counts and
 * flags included, is a string, so callers must parse the values they need.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;

import java.util.ArrayList;
import java.util.List;

public class SuggestedActivityDetailsModel
{
    public String title;
    public String num;
    public String status;
    public String publishedOn;
    public String publishedOnDate;
    public String dueDateTime;
    public String dueDateTimeL;
    public String description;
    public String published;
    public String allowLate;
    public String createdOn;
    public String createdOnDate;
    public String randomOpt;
    public String submitFirst;
    /**
     * Only createdBy, lastEditedBy and attachments start as new objects or an empty list. Every
     * other field stays null until it is set.
     */
    public UserItem createdBy= new UserItem();
    public List<AttachmentData> attachments= new ArrayList<>();
    public String instructions;
    public String fileName;
    public String originalFileName;
    public String trueNum;
    public String resourceType;
    public String scoring;
    public String numQuestions;
    public String lastEditedOn;
    public UserItem lastEditedBy= new UserItem();
    public String questionSet;
    public String url;
    public String videoId;
    public String deadlineFirst;
    public String randomQues;
    public String toBeDone;
    public String isAnon;
    public String isHidden;
    public String dueDateType;
    public String teamAnswered;
}
