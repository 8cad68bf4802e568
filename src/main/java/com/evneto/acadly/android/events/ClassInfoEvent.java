/*
 * Pairs a class-info payload string with an event name; the fields are final and public, and the
 * getters add nothing beyond them.
 */
package com.evneto.acadly.android.events;

public class ClassInfoEvent {

    public final String classInfoData;
    public final String classInfoEventName;

    public ClassInfoEvent(String classInfoData, String classInfoEventName) {
        this.classInfoData = classInfoData;
        this.classInfoEventName = classInfoEventName;
    }

    public String getClassInfoData() {
        return classInfoData;
    }

    public String getClassInfoEventName() {
        return classInfoEventName;
    }
}
