package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * The user is fixed at construction. Each CourseTeamRealm received is passed with it to
 * TeamUpdateCallback.updateMember.
 */
public final class UserRealmConsumer implements Consumer {
    public final User user;

    public UserRealmConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object courseTeam) {
        TeamUpdateCallback.updateMember(this.user, (CourseTeamRealm) courseTeam);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
