/*
 * Holds five strings, including the counts numAvailable, numEnrolled and numPresent, stored as
 * text rather than integers.
 */
package com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels;

public class StartAttendanceResModel {
    public String numAvailable;
    public String numEnrolled;
    public String message;
    public String attendanceCode;
    public String numPresent;
}
