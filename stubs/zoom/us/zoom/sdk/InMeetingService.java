// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The meeting the user is in: its one local user and the controllers that answer from its state. */
public class InMeetingService {
    private static long nextUserId = 16778240;
    private final ZoomSDK sdk;
    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final InMeetingAudioController audioController = new InMeetingAudioController(this);
    private final InMeetingVideoController videoController = new InMeetingVideoController(this);
    private final InMeetingShareController shareController = new InMeetingShareController(this);
    private final InMeetingBOController boController = new InMeetingBOController();
    private final InMeetingLiveTranscriptionController transcriptionController = new InMeetingLiveTranscriptionController();
    private long myUserId;

    InMeetingService(ZoomSDK sdk) { this.sdk = sdk; }

    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingServiceListener listener) { listeners.remove(listener); }

    /** Called on join: the local user enters with the start state the settings ask for. */
    void start(boolean audioMuted, boolean videoMuted) {
        myUserId = nextUserId++;
        audioController.muted = audioMuted;
        videoController.muted = videoMuted;
        sdk.post(() -> {
            for (InMeetingServiceListener l : new ArrayList<>(listeners)) l.onActiveVideoUserChanged(myUserId);
        });
    }

    boolean isInMeeting() {
        MeetingService ms = sdk.getMeetingService();
        return ms != null && ms.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    long getMyUserId() { return myUserId; }

    /** Leaves (or, as the only participant, ends) the meeting and reports reason 0 to the listeners. */
    public void leaveCurrentMeeting(boolean endMeeting) {
        MeetingService ms = sdk.getMeetingService();
        MeetingStatus status = ms.getMeetingStatus();
        if (status != MeetingStatus.MEETING_STATUS_INMEETING && status != MeetingStatus.MEETING_STATUS_CONNECTING) return;
        myUserId = 0;
        ms.leave(() -> {
            for (InMeetingServiceListener l : new ArrayList<>(listeners)) l.onMeetingLeaveComplete(0);
        });
    }

    public List<Long> getInMeetingUserList() {
        return isInMeeting() ? Collections.singletonList(myUserId) : null;
    }

    public boolean isMyself(long userId) { return isInMeeting() && userId == myUserId; }

    /** Nobody but the local user is in the stand-in's meeting, so no one else shares. */
    public long activeShareUserID() { return 0; }

    public InMeetingAudioController getInMeetingAudioController() { return audioController; }

    public InMeetingVideoController getInMeetingVideoController() { return videoController; }

    public InMeetingShareController getInMeetingShareController() { return shareController; }

    public InMeetingBOController getInMeetingBOController() { return boController; }

    public InMeetingLiveTranscriptionController getInMeetingLiveTranscriptionController() { return transcriptionController; }

    /** No host turns on live transcription in the stand-in's meeting, so there is no legal notice. */
    public boolean isLiveTranscriptLegalNoticeAvailable() { return false; }

    public String getLiveTranscriptLegalNoticesPrompt() { return null; }

    public String getLiveTranscriptLegalNoticesExplained() { return null; }
}
