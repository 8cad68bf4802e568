/*
 * Binds one User to a Predicate whose test casts each element to UserItem and returns
 * AttendanceSyncCallback.matchesItemUser for that pair, so a collection can be filtered to that
 * user's items; and, negate and or only delegate to the interface defaults.
 */
package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;


import java.util.function.Predicate;

public final class UserItemMatchPredicate implements Predicate {
    public final User user;

    public UserItemMatchPredicate(User user) {
        this.user = user;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object item) {
        return AttendanceSyncCallback.matchesItemUser(this.user, (UserItem) item);
    }
}
