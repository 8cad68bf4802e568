/*
 * Holds a single HashMap from string keys to CommentsUserData, empty at first; putting an existing
 * key replaces its value.
 */
package com.evneto.acadly.models.ChatModels;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsUserData;

import java.util.HashMap;
import java.util.Map;

public class ChatUserDataSendModel {
    public Map<String, CommentsUserData> userCommentData = new HashMap<>();
}
