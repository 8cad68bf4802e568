/*
 * Holds six public strings, from notificationType and event to the ids and attendanceStartTime,
 * with no validation.
 */
package com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels;

public class AttendanceNotifiedReqModel {
    public String notificationType;
    public String event;
    public String sessionId;
    public String attendanceId;
    public String groupId;
    public String attendanceStartTime;
}
