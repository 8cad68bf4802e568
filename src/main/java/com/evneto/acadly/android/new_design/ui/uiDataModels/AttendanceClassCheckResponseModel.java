package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.AttendanceModels.AttendanceClassCheckClassModel;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;

/**
 * Simple data structure holding the class check response together with an actual {@link PusherTakeAttendance}
 * that may be required in the given screen.
 *
 */
public class AttendanceClassCheckResponseModel  {

    public String attendanceInProgress;

    public String markedOn;

    public String message;

    /**
     * The nested models start as empty instances, not null, and the public fields let callers
     * replace them.
     */
    public AttendanceClassCheckClassModel inSessionClass = new AttendanceClassCheckClassModel();

    public AttendanceClassCheckClassModel futureClass = new AttendanceClassCheckClassModel();

    /**
     * The actual attendance data that may be required for the given screen.
     */
    public PusherTakeAttendance attendanceData = new PusherTakeAttendance();

}
