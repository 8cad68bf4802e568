package com.evneto.acadly.android.new_design.ui.activities;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Casts each element to Boolean and passes it to isTrue. A non-Boolean element throws
 * ClassCastException.
 */
public final class AttendanceFlagPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return AttendanceInstructorActivity.isTrue((Boolean) obj);
    }
}
