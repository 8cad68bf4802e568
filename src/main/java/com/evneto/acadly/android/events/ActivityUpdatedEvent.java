/*
 * Pairs an update payload string with an event name; both are final public fields with no getters,
 * so they are read directly.
 */
package com.evneto.acadly.android.events;

public class ActivityUpdatedEvent {

    public final String activityUpdatedData;
    public final String activityUpdatedEventName;

    public ActivityUpdatedEvent(String activityUpdatedData, String activityUpdatedEventName) {
        this.activityUpdatedData = activityUpdatedData;
        this.activityUpdatedEventName = activityUpdatedEventName;
    }
}
