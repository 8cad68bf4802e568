/*
 * Realm-persisted detail record for one activity, holding text, status, date, authorship and
 * option values. Almost every value, including counts, flags and timestamps, is stored as a
 * string, so readers must parse and null-check it. Three fields link to UserItemRealm objects and
 * one holds a RealmList of AttachmentDataRealm; these start as new empty instances instead of
 * null. Each realmGet$/realmSet$ pair implements the Realm proxy interface by reading or writing
 * the public field of the same name, with no conversion or checks. No primary key is declared.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxyInterface;

public class ActivityDetailRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxyInterface {
    /**
     * Every String field starts null with no default, so an unset value and an empty string stay
     * distinct.
     */
    public String anonymity;
    public String title;
    /**
     * num and trueNum are separate stored strings, and nothing in this class keeps them in step.
     */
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
    /**
     * dueDateTime and dueDateTimeL are two independent strings; neither is derived from the other
     * here.
     */
    public String dueDateTime;
    public String dueDateTimeL;
    public String isHidden;
    /**
     * Starts as a new UserItemRealm, so an unsaved record can be filled in without a null check;
     * the setter can still replace it with null.
     */
    public UserItemRealm createdBy = new UserItemRealm();
    public String createdOn;
    /**
     * Same starting-instance rule as createdBy.
     */
    public UserItemRealm lastEditedBy = new UserItemRealm();
    public String lastEditedOn;
    /**
     * Same starting-instance rule as createdBy; no flag field is tied to it.
     */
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
    /**
     * Starts as an empty unmanaged list; attachments added to it are saved along with the record
     * when it is copied into a Realm.
     */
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
    /**
     * The word-cloud data is held as one string, and this class does not parse it.
     */
    public String wordCloudDataString;
    public String hideAwards;

    /**
     * No accessor in this class parses or validates; a getter returns exactly the string last set,
     * null included.
     */
    @Override
    public String realmGet$anonymity() {
        return anonymity;
    }

    @Override
    public void realmSet$anonymity(String anonymity) {
        this.anonymity = anonymity;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public String realmGet$resourceType() {
        return resourceType;
    }

    @Override
    public void realmSet$resourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$published() {
        return published;
    }

    @Override
    public void realmSet$published(String published) {
        this.published = published;
    }

    @Override
    public String realmGet$publishedOn() {
        return publishedOn;
    }

    @Override
    public void realmSet$publishedOn(String publishedOn) {
        this.publishedOn = publishedOn;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$originalFileName() {
        return originalFileName;
    }

    @Override
    public void realmSet$originalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    /**
     * No format is checked, so any date text round-trips unchanged, and comparing two such values
     * compares text.
     */
    @Override
    public String realmGet$dueDateTime() {
        return dueDateTime;
    }

    @Override
    public void realmSet$dueDateTime(String dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    @Override
    public String realmGet$dueDateTimeL() {
        return dueDateTimeL;
    }

    @Override
    public void realmSet$dueDateTimeL(String dueDateTimeL) {
        this.dueDateTimeL = dueDateTimeL;
    }

    @Override
    public String realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public void realmSet$isHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * On an unmanaged record this hands back the field itself, so changes made to the returned
     * object show up in this record.
     */
    @Override
    public UserItemRealm realmGet$createdBy() {
        return createdBy;
    }

    /**
     * Assigning null discards the starting instance, and later reads then return null.
     */
    @Override
    public void realmSet$createdBy(UserItemRealm createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public String realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public void realmSet$createdOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public UserItemRealm realmGet$lastEditedBy() {
        return lastEditedBy;
    }

    @Override
    public void realmSet$lastEditedBy(UserItemRealm lastEditedBy) {
        this.lastEditedBy = lastEditedBy;
    }

    @Override
    public String realmGet$lastEditedOn() {
        return lastEditedOn;
    }

    @Override
    public void realmSet$lastEditedOn(String lastEditedOn) {
        this.lastEditedOn = lastEditedOn;
    }

    @Override
    public UserItemRealm realmGet$hiddenBy() {
        return hiddenBy;
    }

    @Override
    public void realmSet$hiddenBy(UserItemRealm hiddenBy) {
        this.hiddenBy = hiddenBy;
    }

    @Override
    public String realmGet$toBeDone() {
        return toBeDone;
    }

    @Override
    public void realmSet$toBeDone(String toBeDone) {
        this.toBeDone = toBeDone;
    }

    @Override
    public String realmGet$teamAnswered() {
        return teamAnswered;
    }

    @Override
    public void realmSet$teamAnswered(String teamAnswered) {
        this.teamAnswered = teamAnswered;
    }

    /**
     * The count is text; callers that parse it must handle null and non-numeric values, which this
     * getter returns unchanged.
     */
    @Override
    public String realmGet$numQuestions() {
        return numQuestions;
    }

    @Override
    public void realmSet$numQuestions(String numQuestions) {
        this.numQuestions = numQuestions;
    }

    @Override
    public String realmGet$trueNum() {
        return trueNum;
    }

    @Override
    public void realmSet$trueNum(String trueNum) {
        this.trueNum = trueNum;
    }

    @Override
    public String realmGet$scoring() {
        return scoring;
    }

    @Override
    public void realmSet$scoring(String scoring) {
        this.scoring = scoring;
    }

    @Override
    public String realmGet$randomOpt() {
        return randomOpt;
    }

    @Override
    public void realmSet$randomOpt(String randomOpt) {
        this.randomOpt = randomOpt;
    }

    @Override
    public String realmGet$randomQues() {
        return randomQues;
    }

    @Override
    public void realmSet$randomQues(String randomQues) {
        this.randomQues = randomQues;
    }

    @Override
    public String realmGet$questionSet() {
        return questionSet;
    }

    @Override
    public void realmSet$questionSet(String questionSet) {
        this.questionSet = questionSet;
    }

    @Override
    public String realmGet$anonymize() {
        return anonymize;
    }

    @Override
    public void realmSet$anonymize(String anonymize) {
        this.anonymize = anonymize;
    }

    /**
     * Returns the list itself, so adding to the returned list changes this record's attachments.
     */
    @Override
    public RealmList<AttachmentDataRealm> realmGet$attachments() {
        return attachments;
    }

    /**
     * Replaces the whole list; passing null leaves no list for later reads.
     */
    @Override
    public void realmSet$attachments(RealmList<AttachmentDataRealm> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String realmGet$instructions() {
        return instructions;
    }

    @Override
    public void realmSet$instructions(String instructions) {
        this.instructions = instructions;
    }

    @Override
    public String realmGet$dueDateType() {
        return dueDateType;
    }

    @Override
    public void realmSet$dueDateType(String dueDateType) {
        this.dueDateType = dueDateType;
    }

    @Override
    public String realmGet$reordered() {
        return reordered;
    }

    @Override
    public void realmSet$reordered(String reordered) {
        this.reordered = reordered;
    }

    @Override
    public String realmGet$submitFirst() {
        return submitFirst;
    }

    @Override
    public void realmSet$submitFirst(String submitFirst) {
        this.submitFirst = submitFirst;
    }

    @Override
    public String realmGet$allowLate() {
        return allowLate;
    }

    @Override
    public void realmSet$allowLate(String allowLate) {
        this.allowLate = allowLate;
    }

    @Override
    public String realmGet$deadlineFirst() {
        return deadlineFirst;
    }

    @Override
    public void realmSet$deadlineFirst(String deadlineFirst) {
        this.deadlineFirst = deadlineFirst;
    }

    @Override
    public String realmGet$isAnon() {
        return isAnon;
    }

    @Override
    public void realmSet$isAnon(String isAnon) {
        this.isAnon = isAnon;
    }

    /**
     * Not tied to wordCloudGenerated or wordCloudDataString; each of the three is set on its own.
     */
    @Override
    public String realmGet$wordCloudAvailable() {
        return wordCloudAvailable;
    }

    @Override
    public void realmSet$wordCloudAvailable(String wordCloudAvailable) {
        this.wordCloudAvailable = wordCloudAvailable;
    }

    @Override
    public String realmGet$wordCloudGenerated() {
        return wordCloudGenerated;
    }

    @Override
    public void realmSet$wordCloudGenerated(String wordCloudGenerated) {
        this.wordCloudGenerated = wordCloudGenerated;
    }

    @Override
    public String realmGet$wordCloudDataString() {
        return wordCloudDataString;
    }

    @Override
    public void realmSet$wordCloudDataString(String wordCloudDataString) {
        this.wordCloudDataString = wordCloudDataString;
    }

    @Override
    public String realmGet$hideAwards() {
        return hideAwards;
    }

    /**
     * Like every other setter here, it does a plain assignment with no check against related
     * fields.
     */
    @Override
    public void realmSet$hideAwards(String hideAwards) {
        this.hideAwards = hideAwards;
    }
}
