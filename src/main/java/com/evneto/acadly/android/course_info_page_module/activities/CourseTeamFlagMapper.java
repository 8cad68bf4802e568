package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Function;

/**
 * Maps each CourseTeamRealm to toUiModel's result. The same flag, fixed at construction, is
 * passed for every element.
 */
public final class CourseTeamFlagMapper implements Function {
    public final boolean flag;

    public CourseTeamFlagMapper(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object courseTeam) {
        return ChangeCourseTeamMemberRolesActivity.toUiModel(this.flag, (CourseTeamRealm) courseTeam);
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
