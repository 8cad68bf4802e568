/*
 * Runtime-retained int constants 1 to 4 for the access kinds permissions, Bluetooth, location and
 * Wi-Fi.
 */
package com.evneto.acadly.android.new_design.attendance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OneShotAccessType {
    int PERMISSIONS = 1;
    int BLUETOOTH = 2;
    int LOCATION = 3;
    int WIFI = 4;
}
