/*
 * Adapts a UsersLoadCallback to a raw Consumer. The callback is fixed at construction, and each
 * User given to accept is passed with it to the static UsersLoadCallback.handleLoadedUser, so
 * iterating over users feeds them to one callback. A non-User argument throws ClassCastException.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class AttendanceUserConsumer implements Consumer {
    public final AttendanceEditTapActivity.UsersLoadCallback callback;

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public AttendanceUserConsumer(AttendanceEditTapActivity.UsersLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object user) {
        AttendanceEditTapActivity.UsersLoadCallback.handleLoadedUser(this.callback, (User) user);
    }
}
