/*
 * Pairs an access kind with how necessary it is on this device, both as plain ints whose allowed
 * values come from the AccessType constants and the Ordinality annotation.
 */
package com.evneto.acadly.android.new_design.attendance;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttendanceAccessModel {

    /**
     * The IntDef lets lint restrict annotated ints to 1 through 9; each value has a matching field
     * and switch case in AttendanceAccessesStateModel.
     */
    @IntDef({AccessType.BLUETOOTH_SCAN_PERMISSION,
            AccessType.BLUETOOTH_CONNECT_PERMISSION,
            AccessType.BLUETOOTH_ADVERTISE_PERMISSION,
            AccessType.NEARBY_WIFI_DEVICES_PERMISSION,
            AccessType.FINE_LOCATION_PERMISSION,
            AccessType.INTERNET,
            AccessType.BLUETOOTH,
            AccessType.LOCATION_SERVICES,
            AccessType.WIFI})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AccessType {
        int BLUETOOTH_SCAN_PERMISSION = 1;
        int BLUETOOTH_CONNECT_PERMISSION = 2;
        int BLUETOOTH_ADVERTISE_PERMISSION = 3;
        int NEARBY_WIFI_DEVICES_PERMISSION = 4;
        int FINE_LOCATION_PERMISSION = 5;
        int INTERNET = 6;
        int BLUETOOTH = 7;
        int LOCATION_SERVICES = 8;
        int WIFI = 9;
    }

    private final int accessType;
    private final int ordinality;

    /**
     * Values are stored as given; the annotations are checked only by lint, not at run time.
     */
    public AttendanceAccessModel(@AccessType int accessType, @Ordinality int ordinality) {
        this.accessType = accessType;
        this.ordinality = ordinality;
    }

    @AccessType
    public int getAccessType() {
        return this.accessType;
    }

    @Ordinality
    public int getOrdinality() {
        return this.ordinality;
    }
}
