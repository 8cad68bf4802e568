/*
 * Wraps only a classId string, null until a caller sets it.
 */
package com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels;

public class AttendingRemotelyReqModel {
    public String classId;
}
