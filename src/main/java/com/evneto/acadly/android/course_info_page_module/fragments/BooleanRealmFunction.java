package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Function;

/**
 * filterFlag is set once and passed unchanged to toUiModel for every element. A single instance
 * therefore maps a whole stream with the same flag.
 */
public final class BooleanRealmFunction implements Function {
    public final boolean filterFlag;

    public BooleanRealmFunction(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object courseTeam) {
        return CourseInfoFragment.toUiModel(this.filterFlag, (CourseTeamRealm) courseTeam);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
