/*
 * Pairs a data string with an event name; the final fields are also exposed through one-line
 * getters.
 */
package com.evneto.acadly.android.events;

public class PipEvents {
    public final String pipData;
    public final String pipEventName;

    public PipEvents(String pipData, String pipEventName) {
        this.pipData = pipData;
        this.pipEventName = pipEventName;
    }

    public String getPipData(){return pipData;}

    public String getPipEventName(){return pipEventName;}
}
