/*
 * accept routes the user through the static bridge on ChatUserUpdateCallback into that callback's
 * private per-user update. The consumer keeps no state beyond the callback reference, and andThen
 * only forwards to the interface default.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

// Applies each loaded user to the matching chat comments.
public final class ChatUserUpdateConsumer implements Consumer<User> {
    public final ChatUserUpdateCallback callback;

    public ChatUserUpdateConsumer(final ChatUserUpdateCallback userUpdateCallback) {
        this.callback = userUpdateCallback;
    }

    @Override
    public final void accept(final User user) {
        ChatUserUpdateCallback.applyUserToMatchingItems(callback, user);
    }

    @Override
    public Consumer<User> andThen(final Consumer<? super User> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
