package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.new_design.data.model.User;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Adapts the callback to Consumer: each element is cast to User and passed, with the owner, to
 * handleUser.
 */
public final class UserConsumer implements Consumer {
    public final ArchiveQueriesFragment.UserLookupCallback owner;

    public UserConsumer(ArchiveQueriesFragment.UserLookupCallback userlookupcallback) {
        owner = userlookupcallback;
    }

    @Override
    public final void accept(final Object value) {
        // An element that is not a User throws ClassCastException here.
        ArchiveQueriesFragment.UserLookupCallback.handleUser(owner, (User)value);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
