/*
 * Adapts UserLookupCallback.handleUser to the untyped Consumer interface, so each User handed to
 * accept is passed, with the bound owner, to that static method.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class UserConsumer implements Consumer {
    public final UserLookupCallback owner;

    public UserConsumer(UserLookupCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object value) {
        // A value that is not a User fails this cast with ClassCastException.
        UserLookupCallback.handleUser(owner, (User)value);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
