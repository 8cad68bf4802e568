// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** The local user's camera in the meeting; as the only participant, that user is the active video. */
public class InMeetingVideoController {
    private final InMeetingService service;
    boolean muted = true;

    InMeetingVideoController(InMeetingService service) { this.service = service; }

    public boolean isMyVideoMuted() { return muted; }

    public boolean muteMyVideo(boolean mute) {
        if (!service.isInMeeting()) return false;
        muted = mute;
        return true;
    }

    /** Takes a display rotation (Surface.ROTATION_0..270). */
    public boolean rotateMyVideo(int displayRotation) {
        return displayRotation >= 0 && displayRotation <= 3;
    }

    public long activeVideoUserID() { return service.isInMeeting() ? service.getMyUserId() : 0; }
}
