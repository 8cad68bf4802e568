/*
 * Adds an isScheduled string to the inherited rule, time and future-class fields.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class SessionAutoScheduleModel extends SessionScheduleModel {
    public String isScheduled;
}
