/*
 * Stream filter that accepts a StartAttendanceDiscoveryType whose key equals the one fixed at
 * construction; StartAttendanceDiscoveryType.valueOf(int) uses it for lookups by key.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.util.function.Predicate;

public final class StartAttendanceDiscoveryKeyMatcher implements Predicate<StartAttendanceDiscoveryType> {
    public final int key;

    public StartAttendanceDiscoveryKeyMatcher(int key) {
        this.key = key;
    }

    @Override
    public final boolean test(StartAttendanceDiscoveryType discoveryType) {
        return StartAttendanceDiscoveryType.hasKey(key, discoveryType);
    }
}
