/*
 * Adapts ChatUserUpdateCallback.matchesCreator to a raw Predicate over comments, giving its answer
 * for the user passed at construction; the and, negate and or overrides only call the interface
 * defaults.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Predicate;

public final class UserCommentFilter implements Predicate {
    public final User user;

    public UserCommentFilter(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object comment) {
        return ChatUserUpdateCallback.matchesCreator(this.user, (CommentsData) comment);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
