/*
 * A raw Consumer that writes its wrapped User into each CourseTeamRealm passed to accept, by
 * calling UserLoadCallback.updateRealmFromUser.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class UserCourseTeamConsumer implements Consumer {
    public final User user;

    public UserCourseTeamConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object object)
    {
        // The cast throws ClassCastException for any argument that is not a CourseTeamRealm.
        UserLoadCallback.updateRealmFromUser(user,(CourseTeamRealm) object);
    }

    public Consumer andThen(java.util.function.Consumer itCopy){

        return Consumer.super.andThen(itCopy);
    }
}
