/*
 * Defines an int-valued annotation whose six allowed codes name location, nearby Wi-Fi and
 * Bluetooth permissions; RUNTIME retention keeps it readable through reflection.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        Permission.FINE_LOCATION, Permission.NEARBY_WIFI_DEVICES, Permission.BLUETOOTH_CONNECT,
        Permission.BLUETOOTH_ADVERTISE, Permission.BLUETOOTH, Permission.BLUETOOTH_ADMIN
})
@Retention(RetentionPolicy.RUNTIME)
public @interface Permission {
    int FINE_LOCATION = 0;
    int NEARBY_WIFI_DEVICES = 1;
    int BLUETOOTH_CONNECT = 2;
    int BLUETOOTH_ADVERTISE = 3;
    int BLUETOOTH = 4;
    int BLUETOOTH_ADMIN = 5;
}
