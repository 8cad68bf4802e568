package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

/**
 * Predicate over archived query entries bound to one user: true for entries that user created; the
 * answer comes only from UserLookupCallback.matchesCreator.
 */
public final class QueryCreatorMatchPredicate implements Predicate {
    public final User user;

    public QueryCreatorMatchPredicate(User user) {
        this.user = user;
    }

    /**
     * and, negate and or use the shared default combinators.
     */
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
    public final boolean test(final Object value) {
        // Elements must be GetArchiveActivityData, or the cast throws ClassCastException.
        return UserLookupCallback.matchesCreator(user, (GetArchiveActivityData)value);
    }
}
