/*
 * Base schedule fields, shared through inheritance by the add, edit and auto-schedule models.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class SessionScheduleModel {
    public String scheduleRule;
    public String time;
    public String followForFutureClasses;
    public String futureClassType;
}
