/*
 * Callbacks to a bound activity about attendance: a change in one access type's state, attendance
 * in progress with its course, class time and access state, and a stop with its code and the
 * course and class identifiers.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;

public interface AttendanceBoundActivityListener {

    void onAccessChange(@AttendanceAccessType int accessType, boolean accessState);

    void onAttendanceInProgress(String courseCode, String classTime, AttendanceAccessesStateUiModel accessesState);

    void onAttendanceStop(@AttendanceStopCode int stopCode, String courseCode,
                          String classTime, String courseId, String classId);
}
