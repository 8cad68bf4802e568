/*
 * Pairs a resource payload string with an event name; both are final, so they keep the values set
 * at construction.
 */
package com.evneto.acadly.android.events;

public class ResourceActivityEvent {


    public final String resourceActivityData;
    public final String resourceActivityEventName;

    /**
     * Stores both arguments as given, with no validation, so a null or empty payload reaches
     * readers as is.
     */
    public ResourceActivityEvent(String resourceActivityData, String resourceActivityEventName) {
        this.resourceActivityData = resourceActivityData;
        this.resourceActivityEventName = resourceActivityEventName;
    }

    public String getResourceActivityData() {
        return resourceActivityData;
    }

    public String getResourceActivityEventName() {
        return resourceActivityEventName;
    }
}
