/*
 * Carries a meeting attendance event: meeting, class and attendance ids, an event string and
 * display messages.
 */
package com.evneto.acadly.models.PusherModels.ZoomModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

import java.util.ArrayList;
import java.util.List;

public class PusherZoomMeetingAttendanceModel extends PusherCommonDataModel {
    public String meetingId;
    public String classId;
    public String attendanceId;
    public String event;
    /**
     * Starts as an empty list, so readers can iterate it without a null check unless it is
     * replaced.
     */
    public List<PusherZoomAttendancePlaceholderMessage> displayMessages = new ArrayList<>();
}
