/*
 * Binds one User to a Consumer: each element is cast to UserItem and passed with that User to
 * AttendanceSyncCallback.updateItem, so an element of any other type throws ClassCastException.
 */
package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;


import java.util.function.Consumer;

public final class UserItemConsumer implements Consumer {
    public final User user;

    public UserItemConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object item) {
        AttendanceSyncCallback.updateItem(this.user, (UserItem) item);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
