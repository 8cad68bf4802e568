/*
 * Immutable record that holds a class id, an attendance time string and a proxy flag.
 */
package com.evneto.acadly.android.new_design.attendance.student;

public final record OngoingAttendanceInfoModel(
        String classId,

        String attendanceTime,

        boolean isProxy
) { }
