/*
 * Pairs a discussion payload string with an event name; both are final, so they keep the values
 * given at construction.
 */
package com.evneto.acadly.android.events;

public class DiscussionActivityEvent {


    public final String discussionActivityData;
    public final String discussionActivityEventName;

    /**
     * Stores both arguments without checks, so a null or empty payload or name passes through to
     * readers unchanged.
     */
    public DiscussionActivityEvent(String discussionActivityData, String discussionActivityEventName) {
        this.discussionActivityData = discussionActivityData;
        this.discussionActivityEventName = discussionActivityEventName;
    }

    public String getDiscussionActivityData() {
        return discussionActivityData;
    }

    public String getDiscussionActivityEventName() {
        return discussionActivityEventName;
    }
}
