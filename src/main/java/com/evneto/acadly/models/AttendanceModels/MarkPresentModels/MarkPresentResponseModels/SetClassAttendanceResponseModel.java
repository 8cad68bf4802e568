/*
 * Holds a single public message string and nothing else.
 */
package com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentResponseModels;

public class SetClassAttendanceResponseModel {
    public String message;
}
