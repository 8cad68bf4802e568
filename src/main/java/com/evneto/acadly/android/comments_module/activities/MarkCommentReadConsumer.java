/*
 * Adapts ChatActivity.markCommentRead to Consumer, so each CommentsData in a forEach-style call is
 * handed on to it.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;


import java.util.function.Consumer;

/**
 * Marks each comment it receives as read through the chat activity.
 */
public final class MarkCommentReadConsumer implements Consumer<CommentsData> {
    @Override
    public final void accept(CommentsData commentsData) {
        ChatActivity.markCommentRead(commentsData);
    }

    /**
     * Chaining keeps the interface default: this consumer runs first, then the given one.
     */
    @Override
    public Consumer<CommentsData> andThen(final Consumer<? super CommentsData> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
