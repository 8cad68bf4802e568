/*
 * Holds one display message's subtitle and button text; PusherZoomMeetingAttendanceModel keeps a
 * list of them.
 */
package com.evneto.acadly.models.PusherModels.ZoomModels;

public class PusherZoomAttendancePlaceholderMessage {
    public String subtitle;
    public String buttonText;
}
