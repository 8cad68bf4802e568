/*
 * Lists what can trigger attendance discovery: a manual check at app start, a manual check on the
 * class page, or either of two notification channels. Each trigger carries an int key from 0 to 3
 * and a string value. valueOf(int) maps a key back to its constant by filtering all values with
 * StartAttendanceDiscoveryKeyMatcher.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.util.Arrays;

public enum StartAttendanceDiscoveryType {
    APP_START_MANUAL_CHECK(0, "attendanceCheck"),
    CLASS_PAGE_MANUAL_CHECK(1, "classPage"),
    PUSHER_NOTIFICATION(2, "pusher"),
    FCM_NOTIFICATION(3, "fcm"),
    ;

    private final int key;
    private final String value;

    StartAttendanceDiscoveryType(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public static boolean hasKey(int key, StartAttendanceDiscoveryType discoveryType) {
        return keyEquals(key, discoveryType);
    }

    private static boolean keyEquals(int key, StartAttendanceDiscoveryType discoveryType) {
        return discoveryType.getKey() == key;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * This overloads the enum's built-in valueOf(String) rather than replacing it. An unmatched
     * key such as 7 falls back to APP_START_MANUAL_CHECK instead of returning null or throwing.
     */
    public static StartAttendanceDiscoveryType valueOf(int key) {
        return Arrays.stream(StartAttendanceDiscoveryType.values()).filter(new StartAttendanceDiscoveryKeyMatcher(key)).findFirst().orElse(APP_START_MANUAL_CHECK);
    }
}
