/*
 * Pairs a class id with a processing time, both kept as strings.
 */
package com.evneto.acadly.android.notification.local;

public class AttendanceProxyAttendanceStatusModel {
    public String classId;
    public String processingTime;
}
