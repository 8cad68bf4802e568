/*
 * Flat detail record for one scheduled attendance: notification text, status, attendance, class
 * and course ids, attendance time, plus course code and title.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

public class GetScheduledAttendanceDetailsResModel {
    public String notificationMessage;
    public String status;
    public String attendanceId;
    public String classId;
    public String attendanceTime;

    public String courseId;
    public String courseCode;
    public String courseTitle;
}
