/*
 * Raw Predicate fixed to one team member: for each CourseLiveActivityDataRealm element it returns
 * RemoveCourseTeamMemberActivity.isInChargeOfActivity with that member, so a filter over
 * activities keeps those the call accepts for the member.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Predicate;

public final class TeamMemberLivePredicate implements Predicate {
    /**
     * Set once in the constructor and used as the first argument of every test call.
     */
    public final CourseTeamMemberUiModel member;

    public TeamMemberLivePredicate(CourseTeamMemberUiModel member) {
        this.member = member;
    }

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
    public final boolean test(Object activity) {
        return RemoveCourseTeamMemberActivity.isInChargeOfActivity(member, (CourseLiveActivityDataRealm) activity);
    }
}
