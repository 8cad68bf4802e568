package com.evneto.acadly.models.ClassPageModels.EditScheduleModels.EditScheduleResponseModels;

/**
 * Each time field has a plain and an L-suffixed form; all are strings, including newClassNum.
 */
public class RescheduleClass {

    public String classId;
    //Start time of the rescheduled class
    public String newScheStartTime;
    public String newScheStartTimeL;
    //End time of the rescheduled class
    public String newScheEndTime;
    public String newScheEndTimeL;
    //Due date of any activity linked to the class, transformed according to the new datetime.
    public String newDueDateTime;
    public String newDueDateTimeL;
    //Represents the class number as it should be now after rescheduling, maybe the same or slightly different to initial one depicting an order.
    public String newClassNum;

}
