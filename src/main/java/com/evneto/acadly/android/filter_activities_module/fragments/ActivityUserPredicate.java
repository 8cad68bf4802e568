/*
 * Wraps a fixed User as a raw Predicate for archive items: test casts each item to
 * GetArchiveActivityData and returns UserFetchCallback.isCreatedBy for that user and item. The
 * and, negate and or methods only forward to the interface defaults.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

public final class ActivityUserPredicate implements Predicate {
    public final User user;

    public ActivityUserPredicate(User user) {
        this.user = user;
    }

    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object activityData) {
        // Any other element type throws ClassCastException instead of yielding false.
        return UserFetchCallback.isCreatedBy(this.user, (GetArchiveActivityData) activityData);
    }
}
