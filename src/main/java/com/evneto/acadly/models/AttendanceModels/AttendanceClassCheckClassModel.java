/*
 * Groups startTime, endTime and courseId as three public strings that are null at first.
 */
package com.evneto.acadly.models.AttendanceModels;

public class AttendanceClassCheckClassModel {
    public String startTime;
    public String endTime;
    public String courseId;
}
