package com.evneto.acadly.android.comments_module.models.mark_comments_models;

/**
 * Holds a comment id, its context fields and a marked value, all as strings.
 */
public class MarkCommentRequestObject {
    public String commentId;
    public String context;
    public String contextId;
    public String marked;
    public String subContext;
}
