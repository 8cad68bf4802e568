package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;


import java.util.function.Predicate;

/**
 * Stateless predicate that keeps SetTeamMemberModel items for which isInChargeMember holds. Any
 * other element type throws ClassCastException.
 */
public final class InChargeMemberFilter implements Predicate {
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
    public final boolean test(Object teamMember) {
        return DialogEditClassTeamActivity.SaveClickListener.isInChargeMember((SetTeamMemberModel) teamMember);
    }
}
