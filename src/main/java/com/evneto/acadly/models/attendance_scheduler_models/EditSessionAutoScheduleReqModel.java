/*
 * Uses the same inherited schedule fields, plus a class id and a remove flag string.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class EditSessionAutoScheduleReqModel extends SessionScheduleModel {
    public String classId;
    public String remove;
}
