/*
 * Pairs a take-attendance payload string with an event name, both final.
 */
package com.evneto.acadly.android.events;

public class ClassTakeAttendanceEvent {

    public final String classTakeAttendanceData;
    public final String classTakeAttendanceEventName;

    /**
     * Both strings are kept unchanged, with no null checks, so a null payload passes straight to
     * whoever reads the event.
     */
    public ClassTakeAttendanceEvent(String classTakeAttendanceData, String classTakeAttendanceEventName) {
        this.classTakeAttendanceData = classTakeAttendanceData;
        this.classTakeAttendanceEventName = classTakeAttendanceEventName;
    }

    public String getClassTakeAttendanceData() {
        return classTakeAttendanceData;
    }

    public String getClassTakeAttendanceEventName() {
        return classTakeAttendanceEventName;
    }
}
