/*
 * Holds a class's scheduling fields, all kept as strings, including flags such as isOnlineMeeting.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

public class InsertedClassDetails {

    /**
     * Start, end and due times each come in two fields, plain and with an L suffix.
     */
    public String scheStartTime;
    public String scheStartTimeL;
    public String scheEndTime;
    public String scheEndTimeL;
    public String venue;
    public String type;
    public String status;
    public String isOnlineMeeting;
    public String dueDateTime;
    public String dueDateTimeL;
    public String classNum;
    public String classInchargeSet;

}
