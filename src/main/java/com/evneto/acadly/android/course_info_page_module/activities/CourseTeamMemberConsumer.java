/*
 * Consumer that, for each CourseTeamRealm it receives, calls MembersFetchCallback.applyUserToRealm
 * with the User given at construction. andThen uses the default Consumer chaining, and an argument
 * of any other type fails the cast.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class CourseTeamMemberConsumer implements Consumer {
    public final User user;

    public CourseTeamMemberConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object courseTeam) {
        MembersFetchCallback.applyUserToRealm(this.user, (CourseTeamRealm) courseTeam);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
