/*
 * Shared event fields plus class, course and professor names and attendance and schedule times.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherEditAttendanceModel extends PusherCommonDataModel{
    public String trueNum, classId, attendanceTime, classType;
    public String classTitle, courseCode, professor;
    public String scheStartTime, scheStartTimeL;
}
