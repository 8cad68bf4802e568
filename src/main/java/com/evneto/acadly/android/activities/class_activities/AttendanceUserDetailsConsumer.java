package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;


import java.util.function.Consumer;

/**
 * Copies the user fixed at construction onto each check-in UserItem given to accept, through
 * UsersLoadCallback.copyUserDetails; an item that is not a UserItem fails the cast.
 */
public final class AttendanceUserDetailsConsumer implements Consumer {
    public final User user;

    public AttendanceUserDetailsConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object item) {
        AttendanceEditTapActivity.UsersLoadCallback.copyUserDetails(this.user, (UserItem) item);
    }

    public Consumer andThen(Consumer other) {
        return Consumer.super.andThen(other);
    }
}
