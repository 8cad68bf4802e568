package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that tests each UserItem against the single User fixed at construction.
 */
public final class UserItemMatchPredicate implements Predicate {
    public final User user;

    public UserItemMatchPredicate(User user) {
        this.user = user;
    }

    /**
     * and, negate and or delegate to the standard default composition of Predicate.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object item) {
        // Non-UserItem elements throw ClassCastException. The matching rule lives in
        // matchesItemUser.
        return InClassAttendanceFragment.AttendanceSyncCallback.matchesItemUser(this.user, (UserItem) item);
    }
}
