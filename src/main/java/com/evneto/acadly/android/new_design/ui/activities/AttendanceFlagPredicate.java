/*
 * Raw Predicate that casts each element to Boolean and leaves the verdict to
 * AttendanceInstructorActivity.isTrue; and, or and negate just return the interface defaults.
 */
package com.evneto.acadly.android.new_design.ui.activities;


import java.util.function.Predicate;

public final class AttendanceFlagPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object flag) {
        // Any non-Boolean element throws ClassCastException.
        return AttendanceInstructorActivity.isTrue((Boolean) flag);
    }
}
