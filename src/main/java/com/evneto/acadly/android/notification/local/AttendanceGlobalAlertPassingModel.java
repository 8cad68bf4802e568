/*
 * Plain holder of string-typed attendance alert details for one course and class.
 */
package com.evneto.acadly.android.notification.local;

public class AttendanceGlobalAlertPassingModel {

    public String courseId,classId,alertMessage,alertTitle,isCancelable,hasContactTracing, threshold, attendanceTime, isProxy;
}
