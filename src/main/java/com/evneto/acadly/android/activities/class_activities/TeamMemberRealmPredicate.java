package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Tests SetTeamMemberModel elements against the one realm member fixed at construction, using
 * matchesRealmMemberPublic. Any other element type throws ClassCastException.
 */
public final class TeamMemberRealmPredicate implements Predicate {

    public final CourseLiveClassMemberRealm member;
    public TeamMemberRealmPredicate(final CourseLiveClassMemberRealm member) {
        this.member = member;
    }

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
    public final boolean test(final Object setMember) {
        return DialogEditClassTeamActivity.matchesRealmMemberPublic(this.member, (SetTeamMemberModel) setMember);
    }
}
