/*
 * Shared event fields plus class, enrolment and attendance details as strings, along with int
 * settings.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherTakeAttendance extends PusherCommonDataModel{
    public String classId, classTitle, classType, courseCode, professor, venue, classStartedAt, numEnrolled, numPresent;
    public String scheStartTime;
    public String status, scheEndTime, wasScheduled, trueNum, classTrueNum;
    public String numAvailable, attendanceTime, scheStartTimeM;

    public int coarse, fine, threshold, classAutoStarted;
    /**
     * Explicitly zero, which is also the default for the int fields above.
     */
    public int isProxy = 0, hasContactTracing = 0;

    public String scheStartTimeL;
}
