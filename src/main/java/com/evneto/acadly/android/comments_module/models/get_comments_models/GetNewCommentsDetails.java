package com.evneto.acadly.android.comments_module.models.get_comments_models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a list of comments, a seen-count string and a map from string keys to CommentsUserData;
 * both collections start empty.
 */
public class GetNewCommentsDetails {
    public List<CommentsData> commentsData = new ArrayList();
    public String totalCommentsSeen;
    public Map<String, CommentsUserData> userData = new HashMap();
}
