/*
 * Consumer bound to one loaded User and run on each like entry that SameUserPredicate accepted.
 * accept changes the shared likeUsers element in place through
 * CommentStatsUserUpdateCallback.applyUser, so the adapter only needs a notify afterwards. andThen
 * only forwards to the interface default.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

// Copies the user's avatar and name onto a like entry.
public final class UserUpdateAction implements Consumer<CommentsUser> {
    public final User user;

    public UserUpdateAction(final User user) {
        this.user = user;
    }

    @Override
    public final void accept(final CommentsUser commentsUser) {
        CommentStatsUserUpdateCallback.applyUser(user, commentsUser);
    }

    @Override
    public Consumer<CommentsUser> andThen(final Consumer<? super CommentsUser> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
