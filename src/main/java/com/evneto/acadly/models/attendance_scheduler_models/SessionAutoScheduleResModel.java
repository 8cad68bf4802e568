/*
 * Holds a message plus one auto-schedule object carrying the schedule fields and its isScheduled
 * flag.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class SessionAutoScheduleResModel {
    public String message;
    public SessionAutoScheduleModel autoSchedule;
}
