/*
 * Pairs a data string with an event name; the fields are public and final, and the getters return
 * the same references.
 */
package com.evneto.acadly.android.events;

public class AppGlobalEvent {

    public final String data;
    public final String eventName;

    public AppGlobalEvent(String data, String eventName) {
        this.data = data;
        this.eventName = eventName;
    }

    public String getData() {
        return data;
    }

    public String getEventName() {
        return eventName;
    }
}
