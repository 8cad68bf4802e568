package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches SetTeamMemberModel elements for which isTaMember is true. Any other element type throws
 * ClassCastException.
 */
public final class TeamMemberOwnerPredicate implements Predicate {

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
        return DialogEditClassTeamActivity.isTaMember((SetTeamMemberModel) setMember);
    }
}
