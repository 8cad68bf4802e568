/*
 * Wraps ChatFragment.clearNewMessage as a Consumer, so each CommentsData handed to it, for example
 * by a forEach, goes to that method.
 */
package com.evneto.acadly.android.fragments;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;

import java.util.function.Consumer;

public final class ChatFragmentCommentsConsumer implements Consumer<CommentsData> {
    @Override
    public void accept(CommentsData t) {
        ChatFragment.clearNewMessage(t);
    }
}
