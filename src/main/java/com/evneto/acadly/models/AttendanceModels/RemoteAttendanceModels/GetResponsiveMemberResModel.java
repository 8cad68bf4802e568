/*
 * Holds numNotified, numUnresponsive and message; the counts are strings, not numbers.
 */
package com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels;

public class GetResponsiveMemberResModel {
    public String numNotified;
    public String numUnresponsive;
    public String message;
}
