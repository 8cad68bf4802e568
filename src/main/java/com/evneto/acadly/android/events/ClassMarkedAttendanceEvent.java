/*
 * Pairs a marked-attendance payload string with an event name, fixed at construction.
 */
package com.evneto.acadly.android.events;

public class ClassMarkedAttendanceEvent {

    public final String classMarkedAttendanceData;
    public final String classMarkedAttendanceEventName;

    /**
     * Both values are kept exactly as passed, so an empty or null string is held as is; readers
     * must handle those cases themselves.
     */
    public ClassMarkedAttendanceEvent(String classMarkedAttendanceData, String classMarkedAttendanceEventName) {
        this.classMarkedAttendanceData = classMarkedAttendanceData;
        this.classMarkedAttendanceEventName = classMarkedAttendanceEventName;
    }

    public String getClassMarkedAttendanceData() {
        return classMarkedAttendanceData;
    }

    public String getClassMarkedAttendanceEventName() {
        return classMarkedAttendanceEventName;
    }
}
