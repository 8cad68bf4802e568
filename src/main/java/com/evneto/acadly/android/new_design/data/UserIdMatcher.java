/*
 * Predicate that keeps UserRealm objects for which UserRepository.isUserWithId reports a match
 * with the user id fixed at construction.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.data.local.model.UserRealm;


import java.util.function.Predicate;

public final class UserIdMatcher implements Predicate {
    public final String userId;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public UserIdMatcher(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean test(Object userRealm) {
        // Elements must be UserRealm, otherwise ClassCastException is thrown; the stored id is
        // passed first.
        return UserRepository.isUserWithId(this.userId, (UserRealm) userRealm);
    }
}
