package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Keeps CourseTeamRealm entries for which isActiveMemberEntry holds. Elements of any other type
 * throw ClassCastException.
 */
public final class CourseTeamMemberPredicate implements Predicate {
    public CourseTeamMemberPredicate() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ChangeCourseTeamMemberRolesActivity.isActiveMemberEntry((CourseTeamRealm) obj);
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
}
