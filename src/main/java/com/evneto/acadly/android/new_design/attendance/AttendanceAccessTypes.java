/*
 * Access kinds coded as distinct powers of two, so OR-ing any of them gives a unique int;
 * BLUETOOTH with WIFI is 24.
 */
package com.evneto.acadly.android.new_design.attendance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttendanceAccessTypes {
    int NEARBY_DEVICES_PERMISSION = 1;
    int PRECISE_LOCATION_PERMISSION = 2;
    int LOCATION_SERVICES = 4;
    int BLUETOOTH = 8;
    int WIFI = 16;
}
