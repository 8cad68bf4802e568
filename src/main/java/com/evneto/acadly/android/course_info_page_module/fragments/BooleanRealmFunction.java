package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * filterFlag is set once and passed unchanged to toUiModel2 for every element. A single instance
 * therefore maps a whole stream with the same flag.
 */
public final class BooleanRealmFunction implements Function {
    public final boolean filterFlag;

    public BooleanRealmFunction(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return CourseInfoFragment.toUiModel2(this.filterFlag, (CourseTeamRealm) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
