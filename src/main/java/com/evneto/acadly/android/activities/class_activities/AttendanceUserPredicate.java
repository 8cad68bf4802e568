/*
 * Raw Predicate bound to one User at construction. test casts each element to UserItem and returns
 * UsersLoadCallback.matchesUserItem for the fixed user and that item, so it can filter a
 * collection of UserItem against one user. A non-UserItem element throws ClassCastException, and
 * and, negate and or only forward to the interface defaults.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;


import java.util.function.Predicate;

public final class AttendanceUserPredicate implements Predicate {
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

    public AttendanceUserPredicate(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object userItem) {
        return AttendanceEditTapActivity.UsersLoadCallback.matchesUserItem(this.user, (UserItem) userItem);
    }
}
