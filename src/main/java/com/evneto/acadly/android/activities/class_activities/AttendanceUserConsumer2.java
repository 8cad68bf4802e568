package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;


import java.util.function.Consumer;

/**
 * Feeds each item given to accept to applyUserDetails, paired with the user fixed at construction;
 * an item that is not a UserItem fails the cast.
 */
public final class AttendanceUserConsumer2 implements Consumer {
    public final User user;

    public AttendanceUserConsumer2(User user) {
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
