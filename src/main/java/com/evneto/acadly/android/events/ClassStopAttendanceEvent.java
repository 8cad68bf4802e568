/*
 * Pairs a stop-attendance payload string with an event name, both final.
 */
package com.evneto.acadly.android.events;

public class ClassStopAttendanceEvent {

    public final String classStopAttendanceData;
    public final String classStopAttendanceEventName;

    /**
     * Stores both arguments as given, without validation, so either field may be null or empty
     * when read through the getters.
     */
    public ClassStopAttendanceEvent(String classStopAttendanceData, String classStopAttendanceEventName) {
        this.classStopAttendanceData = classStopAttendanceData;
        this.classStopAttendanceEventName = classStopAttendanceEventName;
    }

    public String getClassStopAttendanceData() {
        return classStopAttendanceData;
    }

    public String getClassStopAttendanceEventName() {
        return classStopAttendanceEventName;
    }
}
