/*
 * Pairs a comment payload string with an event name; both final fields are readable directly or
 * through the getters.
 */
package com.evneto.acadly.android.events;

public class CommentsEvent {

    public final String commentData;
    public final String commentEventName;

    public CommentsEvent(String commentData, String commentEventName) {
        this.commentData = commentData;
        this.commentEventName = commentEventName;
    }

    public String getCommentData() {
        return commentData;
    }

    public String getCommentEventName() {
        return commentEventName;
    }
}
