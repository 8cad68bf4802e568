/*
 * Inherits the four schedule fields and adds the class id they apply to.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class AddSessionAutoScheduleReqModel extends SessionScheduleModel {
    public String classId;
}
