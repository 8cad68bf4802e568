/*
 * Adapts a Boolean success flag to a Predicate by handing it to the instructor manager's static
 * unboxBoolean method.
 */
package app.attendance.filter;

import com.evneto.acadly.android.new_design.attendance.instructor.AccessFlowStartAttendanceInstructorManager;

import java.util.function.Predicate;

public final class AttendanceStartPredicate implements Predicate<Boolean> {

    @Override
    public boolean test(Boolean hasSucceeded) {
        return AccessFlowStartAttendanceInstructorManager.unboxBoolean(hasSucceeded);
    }

}
