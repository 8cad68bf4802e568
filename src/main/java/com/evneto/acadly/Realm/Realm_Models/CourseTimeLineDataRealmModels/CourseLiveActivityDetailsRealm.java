/*
 * Stores the details of one course activity as a Realm object: identifiers, who created and last
 * edited it, schedule and due times, grading settings and attachments, almost all held as strings.
 * Every field has a realmGet$/realmSet$ pair, and on a plain instance each pair just reads or
 * writes its field. The constructor runs those setters so that a new object starts with a non-null
 * creator and an empty attachment list. getScheStartTime is a second read of the scheduled start
 * field.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The implemented interface declares a realmGet$/realmSet$ pair for each stored field. Java
 * requires every method of that interface to be present here, so a field added to the interface
 * without matching accessors in this class stops the class from compiling.
 */
public class CourseLiveActivityDetailsRealm extends RealmObject
                implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface {

        /**
         * num, trueNum, typeNum and classNum are separate strings. Nothing in this class derives
         * one from another or keeps them in step, so whoever writes one must update the others.
         */
        public String num;
        public String trueNum;
        public String type;
        public String typeNum;
        public String classNum;
        public String createdOn;
        public String classInchargeSet;
        /**
         * createdBy is always non-null right after construction because the constructor fills it.
         * lastEditedBy, which has the same type, gets no default, so on a new object it reads as
         * null until it is set.
         */
        public CourseLiveDetailsCreatedByRealm createdBy;
        public String published;
        public CourseLiveDetailsCreatedByRealm lastEditedBy;
        public String lastEditedOn;
        public String title;
        public String subType;
        public String description;
        public String instructions;
        public String status;
        /**
         * isNoRecord is the only primitive field. On a new plain object it reads 0 by Java's
         * default, while every String field reads null, so an unset flag looks like 0 here and
         * like null everywhere else.
         */
        public int isNoRecord;
        /**
         * The date and time fields are plain strings. This class never parses or checks them, so
         * sorting, comparing or formatting them is the caller's job, and an unset value comes back
         * as null.
         */
        public String dueDateTime;
        public String startTime;
        public String venue;
        public String actStartTime;
        public String scheStartTime;
        public String actEndTime;
        public String scheEndTime;
        public String toBeDone;
        /**
         * numQuestions and maxMarks are counts held as text. A caller needing a number must parse
         * them; for example, Integer.parseInt("10") gives 10, but Integer.parseInt(null) throws
         * NumberFormatException when the field was never set.
         */
        public String numQuestions;
        public String maxMarks;
        public String allowLate;
        /**
         * allowLate, isOnlineMeeting and published are yes/no style values stored as strings.
         * Tests on them must compare strings and must treat null, which is the value on a new
         * object, as a possible case.
         */
        public String isOnlineMeeting;
        public String duration;
        public String publishedOn;
        /**
         * attachments starts as an empty list set by the constructor, so callers can add to it
         * without a null check. That holds only until someone passes null to realmSet$attachments.
         */
        public RealmList<AttachmentDataRealm> attachments;
        /**
         * The fields ending in L sit beside dueDateTime, scheStartTime and scheEndTime but are set
         * on their own. Writing one field of a pair leaves the other unchanged.
         */
        public String dueDateTimeL;
        public String scheStartTimeL;
        public String scheEndTimeL;

        // Constructor for Realm model

        public CourseLiveActivityDetailsRealm() {
                // managed proxies need their object context before any field is set
                if (this instanceof RealmObjectProxy) {
                        ((RealmObjectProxy) this).realm$injectObjectContext();
                }
                // The default goes through the accessor rather than the field, so a subclass that
                // overrides realmSet$createdBy gets this assignment too. It runs only after the
                // context injection above, so a managed object has its context before it receives
                // the value.
                realmSet$createdBy(new CourseLiveDetailsCreatedByRealm());
                // Same route as the line above. Every new instance gets its own empty list, so two
                // objects never share one attachments list.
                realmSet$attachments(new RealmList<>());

        }

        //getters and setters

        @Override
        public String realmGet$num() {
                return num;
        }

        @Override
        public void realmSet$num(String num) {
                this.num = num;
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
        public String realmGet$type() {
                return type;
        }

        @Override
        public void realmSet$type(String type) {
                this.type = type;
        }

        @Override
        public String realmGet$typeNum() {
                return typeNum;
        }

        @Override
        public void realmSet$typeNum(String typeNum) {
                this.typeNum = typeNum;
        }

        @Override
        public String realmGet$classNum() {
                return classNum;
        }

        @Override
        public void realmSet$classNum(String classNum) {
                this.classNum = classNum;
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
        public String realmGet$classInchargeSet() {
                return classInchargeSet;
        }

        @Override
        public void realmSet$classInchargeSet(String classInchargeSet) {
                this.classInchargeSet = classInchargeSet;
        }

        @Override
        public CourseLiveDetailsCreatedByRealm realmGet$createdBy() {
                return createdBy;
        }

        /**
         * This setter accepts null, which undoes the non-null default the constructor gave
         * createdBy.
         */
        @Override
        public void realmSet$createdBy(CourseLiveDetailsCreatedByRealm createdBy) {
                this.createdBy = createdBy;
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
        public CourseLiveDetailsCreatedByRealm realmGet$lastEditedBy() {
                return lastEditedBy;
        }

        @Override
        public void realmSet$lastEditedBy(CourseLiveDetailsCreatedByRealm lastEditedBy) {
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
        public String realmGet$title() {
                return title;
        }

        @Override
        public void realmSet$title(String title) {
                this.title = title;
        }

        @Override
        public String realmGet$subType() {
                return subType;
        }

        @Override
        public void realmSet$subType(String subType) {
                this.subType = subType;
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
        public String realmGet$instructions() {
                return instructions;
        }

        @Override
        public void realmSet$instructions(String instructions) {
                this.instructions = instructions;
        }

        @Override
        public String realmGet$status() {
                return status;
        }

        @Override
        public void realmSet$status(String status) {
                this.status = status;
        }

        /**
         * On a plain instance this returns 0 for an object whose isNoRecord was never set.
         */
        @Override
        public int realmGet$isNoRecord() {
                return isNoRecord;
        }

        @Override
        public void realmSet$isNoRecord(int isNoRecord) {
                this.isNoRecord = isNoRecord;
        }

        @Override
        public String realmGet$dueDateTime() {
                return dueDateTime;
        }

        @Override
        public void realmSet$dueDateTime(String dueDateTime) {
                this.dueDateTime = dueDateTime;
        }

        @Override
        public String realmGet$startTime() {
                return startTime;
        }

        @Override
        public void realmSet$startTime(String startTime) {
                this.startTime = startTime;
        }

        @Override
        public String realmGet$venue() {
                return venue;
        }

        @Override
        public void realmSet$venue(String venue) {
                this.venue = venue;
        }

        @Override
        public String realmGet$actStartTime() {
                return actStartTime;
        }

        @Override
        public void realmSet$actStartTime(String actStartTime) {
                this.actStartTime = actStartTime;
        }

        @Override
        public String realmGet$scheStartTime() {
                return scheStartTime;
        }

        @Override
        public void realmSet$scheStartTime(String scheStartTime) {
                this.scheStartTime = scheStartTime;
        }

        @Override
        public String realmGet$actEndTime() {
                return actEndTime;
        }

        @Override
        public void realmSet$actEndTime(String actEndTime) {
                this.actEndTime = actEndTime;
        }

        @Override
        public String realmGet$scheEndTime() {
                return scheEndTime;
        }

        @Override
        public void realmSet$scheEndTime(String scheEndTime) {
                this.scheEndTime = scheEndTime;
        }

        @Override
        public String realmGet$numQuestions() {
                return numQuestions;
        }

        @Override
        public void realmSet$numQuestions(String numQuestions) {
                this.numQuestions = numQuestions;
        }

        @Override
        public String realmGet$maxMarks() {
                return maxMarks;
        }

        @Override
        public void realmSet$maxMarks(String maxMarks) {
                this.maxMarks = maxMarks;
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
        public String realmGet$isOnlineMeeting() {
                return isOnlineMeeting;
        }

        @Override
        public void realmSet$isOnlineMeeting(String isOnlineMeeting) {
                this.isOnlineMeeting = isOnlineMeeting;
        }

        @Override
        public String realmGet$duration() {
                return duration;
        }

        @Override
        public void realmSet$duration(String duration) {
                this.duration = duration;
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
        public RealmList<AttachmentDataRealm> realmGet$attachments() {
                return attachments;
        }

        /**
         * On a plain instance the field keeps the caller's list reference itself and does not copy
         * it. Changes the caller later makes to that list therefore show up through
         * realmGet$attachments.
         */
        @Override
        public void realmSet$attachments(RealmList<AttachmentDataRealm> attachments) {
                this.attachments = attachments;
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
        public String realmGet$scheStartTimeL() {
                return scheStartTimeL;
        }

        @Override
        public void realmSet$scheStartTimeL(String scheStartTimeL) {
                this.scheStartTimeL = scheStartTimeL;
        }

        @Override
        public String realmGet$scheEndTimeL() {
                return scheEndTimeL;
        }

        @Override
        public void realmSet$scheEndTimeL(String scheEndTimeL) {
                this.scheEndTimeL = scheEndTimeL;
        }

        /**
         * Reads and writes toBeDone directly, in the same way as the other accessor pairs.
         */
        public String realmGet$toBeDone() {
                return toBeDone;
        }

        public void realmSet$toBeDone(String toBeDone) {
                this.toBeDone = toBeDone;
        }

        /**
         * Returns the same field as realmGet$scheStartTime, so on a plain instance the two methods
         * always give the same value.
         */
        public String getScheStartTime() {
                return scheStartTime;
        }
}
