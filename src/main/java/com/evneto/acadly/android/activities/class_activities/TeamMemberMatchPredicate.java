/*
 * Tests each element, cast to SetTeamMemberModel, against the one stored realm member using
 * DialogEditClassTeamActivity.matchesRealm, so it can serve as a filter for that member. Any other
 * argument type throws ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;

import java.util.function.Predicate;

public final class TeamMemberMatchPredicate implements Predicate {
    public final CourseLiveClassMemberRealm member;
    public TeamMemberMatchPredicate(CourseLiveClassMemberRealm course) {
        this.member = course;
    }

    @Override public final boolean test(Object arg) {
        return DialogEditClassTeamActivity.matchesRealm(member, (SetTeamMemberModel) arg);
    }

}
