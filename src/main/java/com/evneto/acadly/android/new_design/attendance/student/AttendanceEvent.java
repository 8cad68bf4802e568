/*
 * Int constants, retained at runtime, for attendance events: a normal start (1), a proxy start (2)
 * and a stop (3).
 */
package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        AttendanceEvent.START_NORMAL,
        AttendanceEvent.START_PROXY,
        AttendanceEvent.STOP
})
public @interface AttendanceEvent {
    int START_NORMAL = 1;
    int START_PROXY = 2;
    int STOP = 3;
}
