/*
 * Pairs a class payload string with an event name; neither can change after construction, because
 * both fields are final.
 */
package com.evneto.acadly.android.events;

public class ClassActivitiesEvent {

    public final String classData;
    public final String classEventName;

    public ClassActivitiesEvent(String classData, String classEventName) {
        this.classData = classData;
        this.classEventName = classEventName;
    }

    public String getClassData() {
        return classData;
    }

    public String getClassEventName() {
        return classEventName;
    }
}
