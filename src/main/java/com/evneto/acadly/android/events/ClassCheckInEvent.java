/*
 * Pairs a check-in payload string with an event name, both set once here.
 */
package com.evneto.acadly.android.events;

public class ClassCheckInEvent {

    public final String classCheckInData;
    public final String classCheckInEventName;

    /**
     * Arguments are stored as given; no null or empty check is made, so a null payload reaches
     * readers unchanged.
     */
    public ClassCheckInEvent(String classCheckInData, String classCheckInEventName) {
        this.classCheckInData = classCheckInData;
        this.classCheckInEventName = classCheckInEventName;
    }

    public String getClassCheckInData() {
        return classCheckInData;
    }

    public String getClassCheckInEventName() {
        return classCheckInEventName;
    }
}
