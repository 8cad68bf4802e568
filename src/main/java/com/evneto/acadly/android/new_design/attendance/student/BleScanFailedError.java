package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The BLE scan failures AttendanceCodeDiscoveryManager reports: a failure the scan may recover
 * from, a lack of scanner resources, and no BLE scanning on this device.
 */
@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        BleScanFailedError.SCAN_FAILED,
        BleScanFailedError.OUT_OF_RESOURCES,
        BleScanFailedError.UNSUPPORTED
})
public @interface BleScanFailedError {
    int SCAN_FAILED = 0;
    int OUT_OF_RESOURCES = 1;
    int UNSUPPORTED = 2;
}
