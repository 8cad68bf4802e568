/*
 * Stream filter that accepts a FailureCode whose string name equals the given value, ignoring
 * case; FailureCode.getValueOf uses it.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.util.function.Predicate;

public final class FailureCodeStringMatcher implements Predicate<FailureCode> {
    public final String value;

    public FailureCodeStringMatcher(String value) {
        this.value = value;
    }

    @Override
    public final boolean test(FailureCode failureCode) {
        return FailureCode.hasString(value, failureCode);
    }
}
