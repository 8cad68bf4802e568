/*
 * Pairs a poll payload string with an event name; the final fields mirror their getters.
 */
package com.evneto.acadly.android.events;

public class PollEvent {


    public final String pollData;
    public final String pollEventName;

    public PollEvent(String pollData, String pollEventName) {
        this.pollData = pollData;
        this.pollEventName = pollEventName;
    }

    public String getPollData() {
        return pollData;
    }

    public String getPollEventName() {
        return pollEventName;
    }
}
