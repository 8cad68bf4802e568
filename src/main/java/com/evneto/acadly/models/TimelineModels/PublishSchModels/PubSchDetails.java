/*
 * Schedule details for one entry, all held as strings; each time field has a second variant with
 * an L suffix beside it, and flags such as isOnlineMeeting are text too.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchDetails {
    public String classNum;
    public String typeNum;
    public String scheStartTime;
    public String scheEndTime;

    public String scheStartTimeL;
    public String scheEndTimeL;

    public String venue;
    public String isOnlineMeeting;
    public String dueDateTime;

    public String dueDateTimeL;
    public String status;
    public String classInchargeSet;
}
