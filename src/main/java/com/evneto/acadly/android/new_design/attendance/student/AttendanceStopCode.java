package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Why a student's attendance run stopped, as the attendance services pass it to the bound screen
 * and to AttendanceUtils for the stopped notification and dialog texts.
 */
@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        AttendanceStopCode.MARKED_PRESENT,
        AttendanceStopCode.COURSE_UNPAID,
        AttendanceStopCode.BLUETOOTH_DISABLED,
        AttendanceStopCode.LOCATION_DISABLED,
        AttendanceStopCode.STOPPED_BY_INSTRUCTOR,
        AttendanceStopCode.NOT_MARKED,
        AttendanceStopCode.ERROR
})
public @interface AttendanceStopCode {
    int MARKED_PRESENT = 1;
    int COURSE_UNPAID = 2;
    int BLUETOOTH_DISABLED = 3;
    int LOCATION_DISABLED = 4;
    int STOPPED_BY_INSTRUCTOR = 5;
    int NOT_MARKED = 6;
    int ERROR = 7;
}
