/*
 * Adapts RemoveCourseTeamMemberActivity.addInstructorViewFor to a raw Consumer, so a forEach over
 * team members can pass each one, cast to CourseTeamMemberUiModel, along with the activity held
 * since construction.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Consumer;

public final class AddInstructorViewConsumer implements Consumer {
    public final RemoveCourseTeamMemberActivity activity;

    public AddInstructorViewConsumer(RemoveCourseTeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // An element of any other type throws ClassCastException here, before the call is made.
        RemoveCourseTeamMemberActivity.addInstructorViewFor(activity, (CourseTeamMemberUiModel) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
