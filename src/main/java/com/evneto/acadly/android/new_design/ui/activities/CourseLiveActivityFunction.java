/*
 * Maps each CourseLiveActivityDataRealm to whatever
 * RemoveCourseTeamMemberActivity.getScheduleTextFor returns for it. The activity captured at
 * construction is passed along, so a stream of live activities can be turned into that screen's
 * schedule values.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;


import java.util.function.Function;

public final class CourseLiveActivityFunction implements Function {
    public final RemoveCourseTeamMemberActivity activity;

    public CourseLiveActivityFunction(RemoveCourseTeamMemberActivity removeCourseTeamMemberActivity) {
        this.activity = removeCourseTeamMemberActivity;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    /**
     * The element is cast before the call, so any other type throws ClassCastException; the result
     * is returned unchanged.
     */
    @Override
    public final Object apply(Object liveActivity) {
        return RemoveCourseTeamMemberActivity.getScheduleTextFor(this.activity, (CourseLiveActivityDataRealm) liveActivity);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
