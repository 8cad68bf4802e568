/*
 * Predicate that keeps only the comments whose creator id equals the stored user's id. It hands
 * the comparison to ChatFragmentUserUpdater.isCreatedBy and filters comments before they are
 * updated.
 */
package com.evneto.acadly.android.fragments;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

public final class CommentOwnerPredicate implements Predicate<CommentsData> {
    public final User user;

    public CommentOwnerPredicate(User user) {
        this.user = user;
    }

    @Override
    public boolean test(CommentsData t) {
        return ChatFragmentUserUpdater.isCreatedBy(user, t);
    }
}
