/*
 * Adapts DialogEditClassTeamActivity.isNotInvited to a raw Predicate; test casts each argument to
 * CourseInfoTeam, so other types throw ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;

import java.util.function.Predicate;

public final class ClassTeamPredicate implements Predicate {
    @Override
    public final boolean test(Object instance) {
        return DialogEditClassTeamActivity.isNotInvited((CourseInfoTeam) instance);
    }
}
