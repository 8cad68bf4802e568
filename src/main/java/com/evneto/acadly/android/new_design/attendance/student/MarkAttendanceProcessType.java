/*
 * Runtime-retained annotation holding int constants for the two attendance marking processes, code
 * and Wi-Fi.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MarkAttendanceProcessType {
    int CODE = 0;
    int WIFI = 1;
}
