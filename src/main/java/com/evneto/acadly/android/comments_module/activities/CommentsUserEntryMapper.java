package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Turns a like entry into an (avatar, userId) entry, for the user lookup map built with
 * Collectors.toMap.
 */
public final class CommentsUserEntryMapper implements Function<CommentsUser, Map.Entry<String, String>> {

    @Override
    public Map.Entry<String, String> apply(CommentsUser commentsUser) {
        return new AbstractMap.SimpleEntry<>(commentsUser.avatar, commentsUser._id);
    }
}
