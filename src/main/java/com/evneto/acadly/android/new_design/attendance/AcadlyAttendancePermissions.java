/*
 * Two int codes for attendance permission kinds; the IntDef lets lint flag annotated ints holding
 * anything but 1 or 2.
 */
package com.evneto.acadly.android.new_design.attendance;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AcadlyAttendancePermissions.NEARBY_DEVICES_PERMISSION,
        AcadlyAttendancePermissions.FINE_LOCATION_PERMISSION
})
@Retention(RetentionPolicy.RUNTIME)
public @interface AcadlyAttendancePermissions {

    int NEARBY_DEVICES_PERMISSION = 1;
    int FINE_LOCATION_PERMISSION = 2;

}
