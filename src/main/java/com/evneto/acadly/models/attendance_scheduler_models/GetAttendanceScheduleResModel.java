/*
 * Holds a message plus a list of reminder entries.
 */
package com.evneto.acadly.models.attendance_scheduler_models;

import java.util.ArrayList;
import java.util.List;

public class GetAttendanceScheduleResModel {
    public String message;
    public List<GetAttendanceScheduleReminderModel> reminders;

    /**
     * Starts the list empty, so it is empty rather than null until it is replaced.
     */
    public GetAttendanceScheduleResModel() {
        reminders=new ArrayList<>();
    }
}
