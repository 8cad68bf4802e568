/*
 * Lists network kinds, each with an int key and a short string value, and maps keys back to
 * constants.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import androidx.annotation.NonNull;

import java.util.Arrays;

public enum NetworkType {

    UNAVAILABLE(0, "na"),
    CELLULAR(1, "data"),
    WIFI(2, "wifi"),
    UNKNOWN(3, "unknown");

    private final int key;
    @NonNull
    private final String value;

    NetworkType(int key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        // UNKNOWN reports UNAVAILABLE's value, so both give "na".
        if (this == UNKNOWN)
            return UNAVAILABLE.getValue();
        return value;
    }

    private static boolean keyEquals(int key, NetworkType networkType) {
        return networkType.getKey() == key;
    }

    public static boolean matchesKey(int key, NetworkType networkType) {
        return keyEquals(key, networkType);
    }

    /**
     * Returns the first constant whose key equals the argument and falls back to UNAVAILABLE;
     * from(2) is WIFI, from(9) is UNAVAILABLE.
     */
    public static NetworkType from(int key) {
        return Arrays.stream(values()).filter(networkType -> matchesKey(key, networkType)).findFirst().orElse(UNAVAILABLE);
    }
}
