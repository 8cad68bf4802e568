/*
 * Consumer run once for each fetched user. It asks the held ChatFragmentUserUpdater to refresh
 * every chat comment that user created.
 */
package com.evneto.acadly.android.fragments;

import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

public final class UserUpdaterConsumer implements Consumer<User> {
    public final ChatFragmentUserUpdater updater;

    public UserUpdaterConsumer(ChatFragmentUserUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void accept(User t) {
        ChatFragmentUserUpdater.applyUser(updater, t);
    }
}
