// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** The local user's microphone in the meeting. */
public class InMeetingAudioController {
    private final InMeetingService service;
    boolean muted = true;

    InMeetingAudioController(InMeetingService service) { this.service = service; }

    public boolean isMyAudioMuted() { return muted; }

    /** Returns false outside a meeting, where there is nothing to mute. */
    public boolean muteMyAudio(boolean mute) {
        if (!service.isInMeeting()) return false;
        muted = mute;
        return true;
    }
}
