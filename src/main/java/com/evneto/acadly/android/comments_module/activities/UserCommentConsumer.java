/*
 * Adapts ChatUserUpdateCallback.applyUser to a raw Consumer, so that each element it accepts is
 * cast to CommentsData and passed along with the user given at construction.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class UserCommentConsumer implements Consumer {
    public final User user;

    public UserCommentConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object comment) {
        ChatUserUpdateCallback.applyUser(this.user, (CommentsData) comment);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
