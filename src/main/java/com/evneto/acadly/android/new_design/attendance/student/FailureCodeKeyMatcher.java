/*
 * Stream filter that accepts a FailureCode whose numeric key equals the one fixed at construction;
 * FailureCode.from uses it.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.util.function.Predicate;

public final class FailureCodeKeyMatcher implements Predicate<FailureCode> {
    public final int key;

    public FailureCodeKeyMatcher(int key) {
        this.key = key;
    }

    @Override
    public final boolean test(FailureCode failureCode) {
        return FailureCode.hasKey(key, failureCode);
    }
}
