/*
 * Consumer created by CommentStatsUserUpdateCallback and run on each user of a fetched list.
 * accept calls back into that same callback, so the user is applied to every like entry with the
 * same id. It holds only the callback reference, and andThen only forwards to the interface
 * default.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

// Applies each loaded user to the matching like entries.
public final class UserUpdateConsumer implements Consumer<User> {
    public final CommentStatsUserUpdateCallback listener;

    public UserUpdateConsumer(final CommentStatsUserUpdateCallback statsUserUpdateCallback) {
        this.listener = statsUserUpdateCallback;
    }

    @Override
    public final void accept(final User user) {
        CommentStatsUserUpdateCallback.applyUserToMatchingItems(listener, user);
    }

    @Override
    public Consumer<User> andThen(final Consumer<? super User> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
