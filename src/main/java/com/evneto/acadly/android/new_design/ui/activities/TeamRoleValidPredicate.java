package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Passes exactly the CourseTeamRealm entries for which isActiveMember returns true. The result
 * comes from that check alone, and any other element type fails the cast.
 */
public final class TeamRoleValidPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return RemoveCourseTeamMemberActivity.isActiveMember((CourseTeamRealm) obj);
    }
}
