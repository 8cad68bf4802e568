/*
 * Declares the int constants for the instructor attendance flow states, and an IntDef annotation
 * that lets lint limit annotated int types to these five values. The values run from 1 to 5, so 0,
 * the default of an unset int, is not a valid state.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@IntDef(value = {
        AttendanceInstructorFlowState.ACCESS_UNAVAILABLE,
        AttendanceInstructorFlowState.ACCESS_AVAILABLE,
        AttendanceInstructorFlowState.START_ATTENDANCE,
        AttendanceInstructorFlowState.ATTENDANCE_STARTED,
        AttendanceInstructorFlowState.ATTENDANCE_STOPPED
})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
public @interface AttendanceInstructorFlowState
{
    int ACCESS_UNAVAILABLE              = 1;
    int ACCESS_AVAILABLE                = 2;
    int START_ATTENDANCE                = 3;
    int ATTENDANCE_STARTED              = 4;
    int ATTENDANCE_STOPPED              = 5;
}
