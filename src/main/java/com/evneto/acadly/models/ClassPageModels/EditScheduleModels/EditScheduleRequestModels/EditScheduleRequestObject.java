package com.evneto.acadly.models.ClassPageModels.EditScheduleModels.EditScheduleRequestModels;

/**
 * Times and venue are plain strings; no format or ordering is enforced here.
 */
public class EditScheduleRequestObject {

    //classId of the class to be rescheduled
    public String classId;
    //New start time of the class
    public String newStartTime;
    //End time of the class to be rescheduled to
    public String newEndTime;
    //New venue of the rescheduled class
    public String newVenue;
}
