package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Function;

/**
 * Converts CourseTeamRealm entries with toUiModelWithAvatar. Every element receives the same enabled flag,
 * which is fixed when the function is constructed.
 */
public final class EnabledRoleFunction implements Function {
    public final boolean enabled;

    public EnabledRoleFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object courseTeam) {
        return RemoveCourseTeamMemberActivity.toUiModelWithAvatar(this.enabled, (CourseTeamRealm) courseTeam);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
