/*
 * Adapts RoleChangeCallback.matchesCurrentUser into a Predicate by binding the user given at
 * construction. Each test call pairs that user with one CourseTeamRealm element, and and/or/negate
 * only forward to the interface defaults.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.models.saved_models.UserMainData;


import java.util.function.Predicate;

/**
 * Matches CourseTeamRealm entries that matchesCurrentUser ties to the captured user. Other
 * element types fail on the cast.
 */
public final class CourseTeamUserPredicate implements Predicate {
    /**
     * Fixed at construction and passed unchanged to every test call.
     */
    public final UserMainData user;

    public CourseTeamUserPredicate(UserMainData userMainData) {
        this.user = userMainData;
    }

    @Override
    public final boolean test(Object courseTeam) {
        return RoleChangeCallback.matchesCurrentUser(this.user, (CourseTeamRealm) courseTeam);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }
}
