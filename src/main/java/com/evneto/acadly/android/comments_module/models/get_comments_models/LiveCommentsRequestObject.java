package com.evneto.acadly.android.comments_module.models.get_comments_models;

/**
 * Holds four string fields: context, contextId, subContext and a count of comments seen.
 */
public class LiveCommentsRequestObject {
    public String context;
    public String contextId;
    public String numCommentsSeen;
    public String subContext;
}
