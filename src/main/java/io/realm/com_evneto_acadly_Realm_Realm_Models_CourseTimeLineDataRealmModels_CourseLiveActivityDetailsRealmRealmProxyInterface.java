/*
 * Lists the getter and setter pairs Realm's proxy layer uses to read and write an activity's
 * detail record. The record holds text fields, scheduled, actual and due times, counts and flags,
 * links to the creator and last editor, and a list of attachments. Most values, counts and flags
 * included, are typed String, so callers must convert them before comparing or computing. Each
 * getter has a setter of matching type further down.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$status();
    public String realmGet$maxMarks();
    public String realmGet$title();
    /**
     * isNoRecord is the only int field, while flags such as published and allowLate are Strings;
     * being a Java primitive it can never be null.
     */
    public int realmGet$isNoRecord();
    public String realmGet$duration();
    /**
     * Attachments reuse the model from the question data package and are held as a RealmList, the
     * only list field here.
     */
    public RealmList<AttachmentDataRealm> realmGet$attachments();
    public String realmGet$publishedOn();
    public String realmGet$classInchargeSet();
    /**
     * Several times come in pairs, such as scheEndTime and scheEndTimeL, with both halves typed
     * String, so each pair must be written together or the two values can disagree.
     */
    public String realmGet$scheEndTimeL();
    public String realmGet$instructions();
    public String realmGet$dueDateTimeL();
    public String realmGet$actEndTime();
    public String realmGet$scheStartTimeL();
    public String realmGet$isOnlineMeeting();
    public String realmGet$typeNum();
    public String realmGet$dueDateTime();
    public String realmGet$createdOn();
    /**
     * createdBy and lastEditedBy share one type, so the same model stores both the creator and the
     * last editor.
     */
    public CourseLiveDetailsCreatedByRealm realmGet$createdBy();
    public String realmGet$numQuestions();
    public String realmGet$classNum();
    public String realmGet$subType();
    public String realmGet$published();
    public String realmGet$trueNum();
    public String realmGet$scheStartTime();
    public String realmGet$actStartTime();
    public String realmGet$scheEndTime();
    public String realmGet$lastEditedOn();
    public CourseLiveDetailsCreatedByRealm realmGet$lastEditedBy();
    public String realmGet$startTime();
    public String realmGet$type();
    public String realmGet$allowLate();
    public String realmGet$venue();
    public String realmGet$num();


    public void realmSet$description(String value);
    public void realmSet$status(String value);
    public void realmSet$maxMarks(String value);
    public void realmSet$title(String value);
    /**
     * This setter takes an int to match its getter; passing a String flag here will not compile.
     */
    public void realmSet$isNoRecord(int value);
    public void realmSet$duration(String value);
    /**
     * Replaces the attachment list as a whole, unlike changing entries inside the list that the
     * getter returns.
     */
    public void realmSet$attachments(RealmList<AttachmentDataRealm> value);
    public void realmSet$publishedOn(String value);
    public void realmSet$classInchargeSet(String value);
    public void realmSet$scheEndTimeL(String value);
    public void realmSet$instructions(String value);
    public void realmSet$dueDateTimeL(String value);
    public void realmSet$actEndTime(String value);
    public void realmSet$scheStartTimeL(String value);
    public void realmSet$isOnlineMeeting(String value);
    public void realmSet$typeNum(String value);
    public void realmSet$dueDateTime(String value);
    public void realmSet$createdOn(String value);
    public void realmSet$createdBy(CourseLiveDetailsCreatedByRealm value);
    public void realmSet$numQuestions(String value);
    public void realmSet$classNum(String value);
    public void realmSet$subType(String value);
    public void realmSet$published(String value);
    public void realmSet$trueNum(String value);
    public void realmSet$scheStartTime(String value);
    public void realmSet$actStartTime(String value);
    public void realmSet$scheEndTime(String value);
    public void realmSet$lastEditedOn(String value);
    public void realmSet$lastEditedBy(CourseLiveDetailsCreatedByRealm value);
    public void realmSet$startTime(String value);
    public void realmSet$type(String value);
    public void realmSet$allowLate(String value);
    public void realmSet$venue(String value);
    /**
     * num is the last of the String-typed fields; its setter mirrors the final getter, keeping the
     * two lists aligned.
     */
    public void realmSet$num(String value);
}
