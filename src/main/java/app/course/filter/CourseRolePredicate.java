/*
 * Selects user course roles whose key equals the role identifier given at construction.
 */
package app.course.filter;

import com.evneto.acadly.android.new_design.data.model.UserCourseRole;

import java.util.function.Predicate;

public final class CourseRolePredicate implements Predicate<UserCourseRole> {

    public final String role;

    public CourseRolePredicate(String roleIdentifier) {
        this.role = roleIdentifier;
    }

    @Override
    public boolean test(UserCourseRole userCourseRole) {
        // A null role or key throws NullPointerException, while a null stored identifier only
        // makes every test false.
        return userCourseRole.getKey().equals(role);
    }

}
