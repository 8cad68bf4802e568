/*
 * Status, message, attendance time and attendance code, all held as strings.
 */
package com.evneto.acadly.models.class_models;

public class GetAttendanceProxyCodeResModel {
    public String status;
    public String message;
    public String attendanceTime;
    public String attendanceCode;
}
