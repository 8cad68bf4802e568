/*
 * Holds five strings, including attendance, status, checkedIn and visibleStatus, none parsed into
 * other types.
 */
package com.evneto.acadly.models.ClassAttendanceModels;

public class CheckSelfAttendanceResponseModel {

    public String attendance;
    public String status;
    public String attendanceTime;
    public String checkedIn;
    public String visibleStatus;

}
