/*
 * Int constants, retained at runtime, that grade an attendance code as INVALID (0), SAME_DEVICE
 * (1) or VALID (2); usable as an IntDef on ints.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        AttendanceCodeValidity.INVALID,
        AttendanceCodeValidity.SAME_DEVICE,
        AttendanceCodeValidity.VALID
})
public @interface AttendanceCodeValidity {
    int INVALID = 0;
    int SAME_DEVICE = 1;
    int VALID = 2;
}
