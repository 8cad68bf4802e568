/*
 * Consumer that copies the stored user's avatar, name, removal flag and role onto each comment it
 * receives, through ChatFragmentUserUpdater.updateCreator, after CommentOwnerPredicate has
 * filtered them.
 */
package com.evneto.acadly.android.fragments;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

public final class CommentUserUpdateConsumer implements Consumer<CommentsData> {
    public final User user;

    public CommentUserUpdateConsumer(User user) {
        this.user = user;
    }

    @Override
    public void accept(CommentsData t) {
        ChatFragmentUserUpdater.updateCreator(user, t);
    }
}
