/*
 * Class header fields and timestamps, all kept as strings, so numbers, flags and times are left
 * for callers to parse.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

public class ClassPageDetails {

    //class items
    public String classNum;
    public String title;
    public String type;
    public String subType;
    public String status;
    public String typeNum;
    public String classInchargeSet;
    public String venue;

    //class time stamps
    public String scheStartTime;
    public String scheEndTime;
    public String actStartTime;
    public String actEndTime;
    public String startTime;
    public String duration;
    /**
     * The scheduled start and end appear again with an L suffix, and dueDateTime has the same
     * pairing.
     */
    public String scheStartTimeL;
    public String scheEndTimeL;
    public String dueDateTime;
    public String dueDateTimeL;
    public String isOnlineMeeting;

}
