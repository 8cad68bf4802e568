/*
 * Wraps the static AttendanceEditTapActivity.mergeUserIds as a raw BinaryOperator, so it can be
 * passed where a merge function is expected. Both arguments are cast to String, so any other type
 * throws ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class AttendanceKeyMerger implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object firstId, Object secondId) {
        return AttendanceEditTapActivity.mergeUserIds((String) firstId, (String) secondId);
    }
}
