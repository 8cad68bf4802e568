package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Adapts a User callback to a Consumer by forwarding each element to updateCheckIns with the
 * handler captured at construction.
 */
public final class AttendanceUserConsumer implements Consumer {
    public final AttendanceSyncCallback userHandler;

    public AttendanceUserConsumer(AttendanceSyncCallback userHandler) {
        this.userHandler = userHandler;
    }

    @Override
    public final void accept(Object user) {
        // Any element that is not a User throws ClassCastException here.
        AttendanceSyncCallback.updateCheckIns(this.userHandler, (User) user);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
