/*
 * Declares an empty class with no fields or methods.
 */
package com.evneto.acadly.android.new_design.attendance.student;

public class AttendanceReportModel {
}
