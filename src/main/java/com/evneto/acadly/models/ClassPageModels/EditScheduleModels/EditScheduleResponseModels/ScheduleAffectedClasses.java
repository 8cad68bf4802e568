package com.evneto.acadly.models.ClassPageModels.EditScheduleModels.EditScheduleResponseModels;

/**
 * classNum is held as text, so parse it before comparing numerically.
 */
public class ScheduleAffectedClasses {

    //Class ids affected by the rescheduled class.
    public String classId;
    //Class numbers depicting these classes.
    public String classNum;
}
