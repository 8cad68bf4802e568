package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Predicate;

/**
 * Tests each in-charge CourseLiveClassMemberRealm against the single CourseTeamMemberUiModel
 * captured at construction, using matchesUserId. The model is held by reference, so changes made
 * to it after construction affect every later test.
 */
public final class InChargeMemberMatchPredicate implements Predicate {
    public final CourseTeamMemberUiModel teamMember;

    public InChargeMemberMatchPredicate(CourseTeamMemberUiModel courseTeamMemberUiModel) {
        this.teamMember = courseTeamMemberUiModel;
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
    public final boolean test(Object obj) {
        return RemoveCourseTeamMemberActivity.matchesUserId(this.teamMember, (CourseLiveClassMemberRealm) obj);
    }
}
