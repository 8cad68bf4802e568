package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Counts, flags and times are all stored as strings. The user objects and the attachments list
 * start non-null, so an activity with no attachments has an empty list rather than null.
 */
public class ActivityDetailRealm extends RealmObject {
    public String anonymity;
    public String title;
    public String num;
    public String resourceType;
    public String status;
    public String published;
    public String publishedOn;
    public String description;
    public String url;
    public String videoId;
    public String fileName;
    public String originalFileName;
    public String dueDateTime;
    public String dueDateTimeL;
    public String isHidden;
    public UserItemRealm createdBy = new UserItemRealm();
    public String createdOn;
    public UserItemRealm lastEditedBy = new UserItemRealm();
    public String lastEditedOn;
    public UserItemRealm hiddenBy = new UserItemRealm();
    public String toBeDone;
    public String teamAnswered;
    public String numQuestions;
    public String trueNum;
    public String scoring;
    public String randomOpt;
    public String randomQues;
    public String questionSet;
    public String anonymize;
    public RealmList<AttachmentDataRealm> attachments = new RealmList<>();
    public String instructions;
    public String dueDateType;
    public String reordered;
    public String submitFirst;
    public String allowLate;
    public String deadlineFirst;
    public String isAnon;
    public String wordCloudAvailable;
    public String wordCloudGenerated;
    public String wordCloudDataString;
    public String hideAwards;
}
