/*
 * Adapts a callback to a raw Consumer by casting each accepted element to User and passing it to
 * applyUserToSubmissions. Any non-User element makes accept throw ClassCastException, and andThen
 * keeps the default chaining.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Raw Consumer that hands each element to the owner's applyUserToSubmissions.
 */
public final class UserConsumerAdapter implements Consumer {
    public final AssignmentAnalyticsActivityNew.UserLookupCallback owner;

    public UserConsumerAdapter(AssignmentAnalyticsActivityNew.UserLookupCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object user) {
        this.owner.applyUserToSubmissions((User) user);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
