/*
 * Stateless Predicate that is true for UserRealm objects that UserRepository.hasAvatarInfo
 * accepts.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.data.local.model.UserRealm;


import java.util.function.Predicate;

public final class UserRealmPredicate implements Predicate {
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

    @Override
    public final boolean test(Object userRealm) {
        // Any non-UserRealm element throws ClassCastException; with no fields, one instance can
        // serve every filter.
        return UserRepository.hasAvatarInfo((UserRealm) userRealm);
    }
}
