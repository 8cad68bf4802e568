/*
 * Matches course-team role-change users against one fixed value, so it can be passed wherever a
 * Predicate is taken; each test defers to BaseActivity.isSameUser.
 */
package com.evneto.acadly.Global;

import com.evneto.acadly.android.new_design.data.remote.model.pusher.CourseTeamRoleChangePusherDataModel;

import java.util.function.Predicate;

public final class TeamUserMatchPredicate implements Predicate<CourseTeamRoleChangePusherDataModel.User> {
    public final String matchValue;

    public TeamUserMatchPredicate(String value) {
        this.matchValue = value;
    }

    @Override
    public final boolean test(CourseTeamRoleChangePusherDataModel.User user) {
        return BaseActivity.isSameUser(this.matchValue, user);
    }
}
