/*
 * Enumerates attendance failure reasons, each with a numeric key and a string name, and converts
 * from either form. from(int) matches keys through FailureCodeKeyMatcher and returns null when
 * nothing matches. getValueOf(String) matches names case-insensitively through
 * FailureCodeStringMatcher and falls back to UNKNOWN.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.Nullable;

import java.util.Arrays;

public enum FailureCode {
    INTERNET_UNAVAILABLE(1, "noInternet"),
    PERMISSIONS_NOT_GRANTED(2, "noPermissions"),
    BLUETOOTH_DISABLED(3, "bluetoothSwitchedOff"),
    LOCATION_SERVICES_DISABLED(4, "noGPS"),
    BLE_NOT_SUPPORTED(5, "bleNotSupported"),
    SCAN_FAILED(6, "bleScanFailed"),
    ATTENDANCE_STOPPED_BY_INSTRUCTOR(7, "attendanceStopped"),
    CODE_NOT_RECEIVED(8, "codeNotReceived"),
    LATE(9, "lateResponse"),
    UNKNOWN(10, "unknown"),
    ;

    private final int key;
    private final String string;

    FailureCode(int key, String string) {
        this.key = key;
        this.string = string;
    }

    public int getKey() {
        return key;
    }

    public String getString() {
        return string;
    }

    public static boolean hasKey(int key, FailureCode failureCode) {
        return keyEquals(key, failureCode);
    }

    private static boolean keyEquals(int key, FailureCode failureCode) {
        return failureCode.getKey() == key;
    }

    @Nullable
    public static FailureCode from(int key) {
        // For example, from(3) yields BLUETOOTH_DISABLED, while from(0) or from(11) yields null,
        // which callers must check.
        return Arrays.stream(FailureCode.values()).filter(new FailureCodeKeyMatcher(key)).findFirst().orElse(null);
    }

    public static boolean hasString(String string, FailureCode failureCode) {
        return stringEquals(string, failureCode);
    }

    private static boolean stringEquals(String string, FailureCode failureCode) {
        // The call is made on the constant's own string, so a null argument simply fails to match
        // instead of throwing.
        return failureCode.getString().equalsIgnoreCase(string);
    }

    public static FailureCode getValueOf(String value) {
        // For example, "NOGPS" matches LOCATION_SERVICES_DISABLED, while null or any unlisted name
        // yields UNKNOWN rather than null.
        return Arrays.stream(FailureCode.values()).filter(new FailureCodeStringMatcher(value)).findFirst().orElse(UNKNOWN);
    }
}
