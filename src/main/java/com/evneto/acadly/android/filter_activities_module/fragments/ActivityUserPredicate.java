package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * True for archive entries created by the held user, as decided by isCreatedBy. test casts its
 * argument to GetArchiveActivityData, so other types throw.
 */
public final class ActivityUserPredicate implements Predicate {
    public final User user;

    public ActivityUserPredicate(User user) {
        this.user = user;
    }

    /**
     * The combined predicate short-circuits: other is tested only when this test returns true.
     */
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return ArchiveAnnouncementFragment.UserFetchCallback.isCreatedBy(this.user, (GetArchiveActivityData) obj);
    }
}
