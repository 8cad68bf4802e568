/*
 * Int codes 1 to 6 for access kinds held by AttendanceAccessStateUiModel; without an IntDef, lint
 * doesn't restrict them.
 */
package com.evneto.acadly.android.new_design.attendance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttendanceAccessType {
    int NEARBY_DEVICES_PERMISSION = 1;
    int PRECISE_LOCATION_PERMISSION = 2;
    int INTERNET = 3;
    int BLUETOOTH = 4;
    int LOCATION_SERVICES = 5;
    int WIFI = 6;
}
