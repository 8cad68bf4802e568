/*
 * Holds a quiz's numbering, title, instructions, authorship, attachments, publish defaults, due
 * date, publish state and question count. Nearly every value, flags and counts included, is a
 * string, so callers must parse before comparing or doing arithmetic.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;

import java.util.ArrayList;
import java.util.List;

public class QuizDetail {

    public String num;
    public String trueNum;
    public String title;
    public String instructions;
    /**
     * Both user objects start empty, so reading their fields does not throw when no user has been
     * set.
     */
    public UserItem createdBy = new UserItem();
    public String createdOn;
    public UserItem lastEditedBy = new UserItem();
    public String lastEditedOn;
    public List<AttachmentData> attachments = new ArrayList<>();
    public String toBeDone;
    public ActivityPublishDefaults publishDefaults = new ActivityPublishDefaults();
    public String dueDateType;
    public String dueDateTime;
    public String dueDateTimeL;
    public String deadlineFirst;
    public String published;
    public String publishedOn;
    public String allowLate;
    public String numQuestions;
    public String scoring;
    public String reordered;
}
