/*
 * Holds the descriptive and scheduling fields of a timeline node: numbering, creator and editor,
 * attachments, start, end and due times, venue, marks, publication state and text.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class NewDetails {

    public String classInchargeSet;
    public String type;
    public String classNum;
    public String title;
    public String trueNum;
    public String typeNum;
    public String num;
    /**
     * The only int field here, so it defaults to 0 rather than null when unset.
     */
    public int isNoRecord;
    public String isOnlineMeeting;
    public String createdOn;
    public String createdOnDate;
    public String lastEditedOn;
    public String startTime;
    public String duration;
    /**
     * createdBy and lastEditedBy are separate instances, so changing one does not change the
     * other.
     */
    public NewDetailsCreatedBy createdBy = new NewDetailsCreatedBy();
    public NewDetailsCreatedBy lastEditedBy = new NewDetailsCreatedBy();
    /**
     * Starts empty, so attachments can be looped over without a null check.
     */
    public List<AttachmentData> attachments = new ArrayList<>();
    public String actStartTime;
    public String actEndTime;
    public String scheStartTime;
    public String scheEndTime;
    public String venue;
    public String maxMarks;
    public String numQuestions;
    public String dueDateTime;
    public String allowLate;
    public String status;
    /**
     * These L-suffixed fields pair with scheStartTime, scheEndTime and dueDateTime above.
     */
    public String scheStartTimeL;
    public String scheEndTimeL;
    public String dueDateTimeL;
    public String description;
    public String instructions;
    public String subType;
    public String published;
    public String publishedOn;
    public String publishedOnDate;

    public NewDetails() {

    }

}
