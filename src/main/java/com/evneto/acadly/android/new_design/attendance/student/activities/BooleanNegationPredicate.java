/*
 * Predicate true for a false Boolean, used to find denied entries in permission result maps.
 */
package com.evneto.acadly.android.new_design.attendance.student.activities;

import java.util.function.Predicate;

public final class BooleanNegationPredicate implements Predicate<Boolean> {
    @Override
    public final boolean test(Boolean value) {
        return AttendanceProgressStudentActivity.isNotTrue(value);
    }
}
