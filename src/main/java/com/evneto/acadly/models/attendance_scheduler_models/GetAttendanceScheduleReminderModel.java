/*
 * One reminder entry holding an attendance id, a course id and a scheduled-at time, all as
 * strings.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class GetAttendanceScheduleReminderModel {
    public String attendanceId;
    public String courseId;
    public String scheduledAt;
}
