/*
 * Enumerates the reasons an attendance process can fail, each with a numeric key and a
 * human-readable message. Keys run from 1 to 15 in declaration order. from(int) finds the constant
 * for a key through ReportErrorKeyMatcher. Unlike FailureCode, this enum has no lookup by message,
 * so the message text can change without affecting conversions.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.Nullable;

import java.util.Arrays;

public enum ReportError {
    NEARBY_DEVICES_PERMISSION_DENIED(
            1, "User has not given Nearby Devices permission."
    ),
    FINE_LOCATION_PERMISSION_DENIED(
            2, "User has not given Fine Location permission."
    ),
    BLE_NOT_SUPPORTED(
            3, "BLE is not supported on this Device."
    ),
    BLE_ADAPTER_MISSING(
            4, "Bluetooth Adapter Missing."
    ),
    BLUETOOTH_DISABLED(
            5, "Bluetooth is switched off."
    ),
    LOCATION_SERVICES_DISABLED(
            6, "Gps was not enabled."
    ),
    WIFI_DISABLED(
            7, "Wi-Fi is not enabled"
    ),
    INTERNET_UNAVAILABLE(
            8, "Device has no internet connection"
    ),
    BLE_SCAN_FAILED(
            9, "BLE Scan failed."
    ),
    PARAMETERS_MISSING(
            10, "Attendance Process can not be started due to parameter missing."
    ),
    CODE_NOT_RECEIVED(
            11, "Attendance code not received yet."
    ),
    INVALID_TOKEN_URL(
            12, "User has been logged out."
    ),
    ATTENDANCE_STOPPED_BY_INSTRUCTOR(
            13, "Attendance Stopped by instructor."
    ),
    ATTENDANCE_OVER(
            14, "Late for Attendance"
    ),
    UNKNOWN_FAILURE(
            15, "NA"
    ),
    ;

    /**
     * Each constant has its own key, so from finds at most one match; if a key were ever
     * duplicated, findFirst would return the constant declared earliest.
     */
    private final int key;
    private final String string;

    ReportError(int key, String string) {
        this.key = key;
        this.string = string;
    }

    public int getKey() {
        return key;
    }

    public String getString() {
        return string;
    }

    public static boolean hasKey(int key, ReportError reportError) {
        return keyEquals(key, reportError);
    }

    private static boolean keyEquals(int key, ReportError reportError) {
        return reportError.getKey() == key;
    }

    @Nullable
    public static ReportError from(int key) {
        // For example, from(7) yields WIFI_DISABLED, while any key outside 1 to 15, such as 0,
        // yields null, which callers must handle.
        return Arrays.stream(ReportError.values()).filter(new ReportErrorKeyMatcher(key)).findFirst().orElse(null);
    }
}
