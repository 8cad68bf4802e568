/*
 * Pairs a data string with an event name; both are final, so a published instance cannot be
 * altered by any listener.
 */
package com.evneto.acadly.android.events;

public class AttendanceVerifiedEvent {
    public final String data;
    public final String eventName;

    public AttendanceVerifiedEvent(String data, String eventName) {
        this.data = data;
        this.eventName = eventName;
    }

    public String getData(){return data;}

    public String getEventName(){return eventName;}
}
