/*
 * Predicate bound to one loaded User. test is true when a like entry's id equals that user's id,
 * checked through CommentStatsUserUpdateCallback.matchesUser. The and, negate and or overrides
 * only forward to the interface defaults, so combining predicates works as it does for any
 * Predicate.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

// Matches like entries that belong to the given user.
public final class SameUserPredicate implements Predicate<CommentsUser> {
    public final User user;

    public SameUserPredicate(final User user) {
        this.user = user;
    }

    @Override
    public final boolean test(final CommentsUser commentsUser) {
        // The entry's id must be non-null, because equals is called on it.
        return CommentStatsUserUpdateCallback.matchesUser(user, commentsUser);
    }

    @Override
    public Predicate<CommentsUser> and(final Predicate<? super CommentsUser> predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate<CommentsUser> negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate<CommentsUser> or(final Predicate<? super CommentsUser> predicate) {
        return Predicate.super.or(predicate);
    }
}
