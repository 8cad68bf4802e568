/*
 * Stream filter that accepts a ReportError whose numeric key equals the one fixed at construction;
 * ReportError.from uses it.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import java.util.function.Predicate;

public final class ReportErrorKeyMatcher implements Predicate<ReportError> {
    public final int key;

    public ReportErrorKeyMatcher(int key) {
        this.key = key;
    }

    @Override
    public final boolean test(ReportError reportError) {
        return ReportError.hasKey(key, reportError);
    }
}
