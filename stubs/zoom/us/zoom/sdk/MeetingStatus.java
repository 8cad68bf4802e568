// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE, MEETING_STATUS_CONNECTING, MEETING_STATUS_INMEETING, MEETING_STATUS_DISCONNECTING, MEETING_STATUS_FAILED
}
