/*
 * Combines two class time slots, a message, two status strings and attendance data into one result
 * object.
 */
package com.evneto.acadly.models.AttendanceModels;

import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;

public class AttendanceClassCheckResponseModel {
    /**
     * Both slot objects and attendanceData start as empty instances, so a fresh object has no null
     * parent unless a field is reassigned.
     */
    public AttendanceClassCheckClassModel inSessionClass = new AttendanceClassCheckClassModel();
    public AttendanceClassCheckClassModel futureClass = new AttendanceClassCheckClassModel();
    public String message;
    public String attendanceInProgress;
    public String markedOn;
    public PusherTakeAttendance attendanceData = new PusherTakeAttendance();
}
