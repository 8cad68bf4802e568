/*
 * Raw Predicate bound to one User at construction. test casts each element to CourseInfoTeam and
 * returns TeamUsersCallback.matchesUserTeam for the fixed user and that team, so it can pick
 * matching teams out of a collection. A non-CourseInfoTeam element throws ClassCastException, and
 * the and, negate and or overrides only forward to the interface defaults.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

public final class UserTeamMatchPredicate implements Predicate {
    public final User user;

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public UserTeamMatchPredicate(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object team) {
        return DialogEditClassTeamActivity.TeamUsersCallback.matchesUserTeam(this.user, (CourseInfoTeam) team);
    }
}
