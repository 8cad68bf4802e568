package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;


import java.util.function.Consumer;

/**
 * Stores the role of each CourseTeamRealm entry as the current user's role, through
 * RoleChangeCallback.copyCurrentMemberRole. Elements of any other type fail on the cast.
 */
public final class CurrentMemberRoleConsumer implements Consumer {
    public CurrentMemberRoleConsumer() {
    }

    @Override
    public final void accept(Object courseTeam) {
        RoleChangeCallback.copyCurrentMemberRole((CourseTeamRealm) courseTeam);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
