/*
 * Wraps one CourseLiveClassMemberRealm as a java.util.function.Predicate over SetTeamMemberModel
 * elements, passing each test to DialogEditClassTeamActivity.matchesRealmMember.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;


import java.util.function.Predicate;

/**
 * Tests SetTeamMemberModel elements against the one realm member fixed at construction, using
 * matchesRealmMember. Any other element type throws ClassCastException.
 */
public final class TeamMemberRealmPredicate implements Predicate {

    public final CourseLiveClassMemberRealm member;
    public TeamMemberRealmPredicate(final CourseLiveClassMemberRealm member) {
        this.member = member;
    }

    /**
     * and, negate and or only delegate to the Predicate defaults, so composed predicates still
     * call test below.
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

    /**
     * member is final, so every call compares against the same realm object given to the
     * constructor.
     */
    @Override
    public final boolean test(final Object setMember) {
        return DialogEditClassTeamActivity.matchesRealmMember(this.member, (SetTeamMemberModel) setMember);
    }
}
