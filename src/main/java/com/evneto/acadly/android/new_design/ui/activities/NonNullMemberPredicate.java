/*
 * Passes a CourseLiveClassMemberRealm element exactly when it is non-null, for use as a stream
 * filter.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;

import java.util.Objects;

import java.util.function.Predicate;

public final class NonNullMemberPredicate implements Predicate {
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

    /**
     * The cast runs before the null check. A null element casts without error and gives false, but
     * a non-null element of another type throws ClassCastException.
     */
    @Override
    public final boolean test(Object classMember) {
        return Objects.nonNull((CourseLiveClassMemberRealm) classMember);
    }
}
