/*
 * Adapts a TeamUsersCallback to a raw Consumer. Each User given to accept is passed, with the
 * callback fixed at construction, to the static TeamUsersCallback.applyUserToMatchingTeam. A
 * non-User argument throws ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class TeamUserConsumer implements Consumer {
    public final DialogEditClassTeamActivity.TeamUsersCallback callback;

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public TeamUserConsumer(DialogEditClassTeamActivity.TeamUsersCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object user) {
        DialogEditClassTeamActivity.TeamUsersCallback.applyUserToMatchingTeam(this.callback, (User) user);
    }
}
