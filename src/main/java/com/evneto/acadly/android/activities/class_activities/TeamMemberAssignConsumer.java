/*
 * Raw Consumer bound to one User at construction. accept casts each element to CourseInfoTeam and
 * passes the user and team to TeamUsersCallback.assignUserToTeam, so applying it across a team
 * collection calls that method once per team with the same user.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class TeamMemberAssignConsumer implements Consumer {
    public final User user;

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public TeamMemberAssignConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object team) {
        DialogEditClassTeamActivity.TeamUsersCallback.assignUserToTeam(this.user, (CourseInfoTeam) team);
    }
}
