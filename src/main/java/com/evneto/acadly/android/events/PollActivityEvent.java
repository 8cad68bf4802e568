/*
 * Pairs a poll payload string with an event name, both fixed once constructed.
 */
package com.evneto.acadly.android.events;

public class PollActivityEvent {

    public final String pollActivityData;
    public final String pollActivityEventName;

    /**
     * Arguments are stored as given; nothing here rejects null or empty values.
     */
    public PollActivityEvent(String pollActivityData, String pollActivityEventName) {
        this.pollActivityData = pollActivityData;
        this.pollActivityEventName = pollActivityEventName;
    }

    public String getPollActivityData() { return pollActivityData; }

    public String getPollActivityEventName() { return pollActivityEventName; }
}
