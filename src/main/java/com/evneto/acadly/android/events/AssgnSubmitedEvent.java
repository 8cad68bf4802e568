/*
 * Pairs a submission payload string with an event name; the final fields can be read directly or
 * through the getters.
 */
package com.evneto.acadly.android.events;

public class AssgnSubmitedEvent {

    public final String assgnSubData;
    public final String assgnSubEventName;

    public AssgnSubmitedEvent(String assgnSubData, String assgnSubEventName) {
        this.assgnSubData = assgnSubData;
        this.assgnSubEventName = assgnSubEventName;
    }

    public String getAssgnSubData() {
        return assgnSubData;
    }

    public String getAssgnSubEventName() {
        return assgnSubEventName;
    }
}
