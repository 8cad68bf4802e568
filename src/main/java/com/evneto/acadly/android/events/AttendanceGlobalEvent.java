/*
 * Pairs a data string with an event name, exposed both as final public fields and as one-line
 * getters.
 */
package com.evneto.acadly.android.events;

public class AttendanceGlobalEvent {
    public final String data;
    public final String eventName;

    public AttendanceGlobalEvent(String data, String eventName) {
        this.data = data;
        this.eventName = eventName;
    }

    public String getData(){return data;}

    public String getEventName(){return eventName;}
}
