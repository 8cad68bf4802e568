// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Joins one meeting at a time and reports each status change to its listeners. */
public class MeetingService {
    static final int MEETING_ERROR_SUCCESS = 0, MEETING_ERROR_INVALID_ARGUMENTS = 99, MEETING_ERROR_ALREADY_IN_MEETING = 3;
    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService(ZoomSDK sdk) { this.sdk = sdk; }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) { listeners.remove(listener); }

    public MeetingStatus getMeetingStatus() { return status; }

    /** Starts connecting and returns at once; CONNECTING then INMEETING reach the listeners. */
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        if (params == null || params.meetingNo == null || params.meetingNo.trim().isEmpty()) return MEETING_ERROR_INVALID_ARGUMENTS;
        if (status != MeetingStatus.MEETING_STATUS_IDLE && status != MeetingStatus.MEETING_STATUS_FAILED) return MEETING_ERROR_ALREADY_IN_MEETING;
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        sdk.post(() -> {
            if (status != MeetingStatus.MEETING_STATUS_CONNECTING) return;
            MeetingSettingsHelper settings = sdk.getMeetingSettingsHelper();
            setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
            sdk.getInMeetingService().start(settings.muteMicrophoneOnJoin, settings.videoOffOnJoin);
        });
        return MEETING_ERROR_SUCCESS;
    }

    /** Called by InMeetingService when the user leaves: DISCONNECTING, the leave report, then IDLE. */
    void leave(Runnable reportLeave) {
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        sdk.post(reportLeave);
        setStatus(MeetingStatus.MEETING_STATUS_IDLE);
    }

    private void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        sdk.post(() -> {
            for (MeetingServiceListener l : new ArrayList<>(listeners)) l.onMeetingStatusChanged(newStatus, 0, 0);
        });
    }
}
