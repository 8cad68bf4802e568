/*
 * Holds class attendance: late flag, check-in time in two forms, status and visible status.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class StuClassAttendance {

    public String isLate;
    public String checkInTime;
    public String checkInTimeL;
    public String status;
    public String visibleStatus;

    public StuClassAttendance() {

    }

}
