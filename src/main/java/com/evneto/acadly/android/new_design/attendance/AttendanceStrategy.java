/*
 * Runtime-retained int constants naming two attendance strategies: Bluetooth (1) and Wi-Fi (2).
 */
package com.evneto.acadly.android.new_design.attendance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttendanceStrategy {
    int BLUETOOTH = 1;
    int WIFI = 2;
}
