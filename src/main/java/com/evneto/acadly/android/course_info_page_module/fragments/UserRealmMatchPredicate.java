package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

/**
 * The user is fixed at construction. Each CourseTeamRealm tested is checked against it by
 * TeamUpdateCallback.matchesUser. Any argument that is not a CourseTeamRealm throws
 * ClassCastException.
 */
public final class UserRealmMatchPredicate implements Predicate {
    public final User user;

    public UserRealmMatchPredicate(User user) {
        this.user = user;
    }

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
    public final boolean test(Object courseTeam) {
        return TeamUpdateCallback.matchesUser(this.user, (CourseTeamRealm) courseTeam);
    }
}
