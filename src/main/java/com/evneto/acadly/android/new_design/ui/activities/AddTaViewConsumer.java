/*
 * Wraps RemoveCourseTeamMemberActivity.addTaViewFor as a raw Consumer: each accepted element is
 * cast to CourseTeamMemberUiModel and handed over together with the activity stored at
 * construction.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;


import java.util.function.Consumer;

public final class AddTaViewConsumer implements Consumer {
    public final RemoveCourseTeamMemberActivity activity;

    public AddTaViewConsumer(RemoveCourseTeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object teamMember) {
        // A non-CourseTeamMemberUiModel element fails the cast with ClassCastException.
        RemoveCourseTeamMemberActivity.addTaViewFor(activity, (CourseTeamMemberUiModel) teamMember);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
