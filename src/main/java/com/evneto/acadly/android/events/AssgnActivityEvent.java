/*
 * Pairs an assignment payload string with an event name, both fixed in the constructor.
 */
package com.evneto.acadly.android.events;

public class AssgnActivityEvent {

    public final String assgnActivityData;
    public final String assgnActivityEventName;

    /**
     * Stores both arguments as given, without null checks, so either field may hold null.
     */
    public AssgnActivityEvent(String assgnActivityData, String assgnActivityEventName) {
        this.assgnActivityData = assgnActivityData;
        this.assgnActivityEventName = assgnActivityEventName;
    }

    public String getAssgnActivityData() {
        return assgnActivityData;
    }

    public String getAssgnActivityEventName() {
        return assgnActivityEventName;
    }
}
