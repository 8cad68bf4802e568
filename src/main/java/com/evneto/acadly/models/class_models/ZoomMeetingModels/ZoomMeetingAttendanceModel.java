package com.evneto.acadly.models.class_models.ZoomMeetingModels;

/**
 * Ties an attendance id to the class and the meeting it belongs to.
 */
public class ZoomMeetingAttendanceModel {
    public String attendanceId;
    public String classId;
    public String meetingId;
}
