/*
 * Forwards the share controller's two screen-share callbacks to registered screens through one
 * lazily built instance. Registration with the controller is tried at construction and on each
 * addListener, succeeds once the in-meeting service exists and is then blocked by the registered
 * flag.
 */
package com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.ZoomSDK;

/**
 * Relays the Zoom SDK's screen-share events to the screens that show a shared screen. It registers
 * itself with the share controller once the SDK's in-meeting service exists.
 */
public class MeetingShareCallback implements InMeetingShareController.InMeetingShareListener {

    public interface ShareEvent {
        void onShareActiveUser(long userId);

        void onShareUserReceivingStatus(long userId);
    }

    private static MeetingShareCallback instance;
    private final List<ShareEvent> listeners = new ArrayList<>();
    /**
     * Becomes true once and is never reset, so the controller never receives this listener twice.
     */
    private boolean registered = false;

    private MeetingShareCallback() {
        registerWithSdk();
    }

    public synchronized static MeetingShareCallback getInstance() {
        if (instance == null) {
            instance = new MeetingShareCallback();
        }
        return instance;
    }

    private void registerWithSdk() {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        if (!registered && inMeetingService != null) {
            inMeetingService.getInMeetingShareController().addListener(this);
            registered = true;
        }
    }

    public void addListener(ShareEvent listener) {
        registerWithSdk();
        // Registration is retried first; after that, null and any listener equal to one already
        // present are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ShareEvent listener) {
        listeners.remove(listener);
    }

    @Override
    public void onShareActiveUser(long userId) {
        // Iterates over a copy, so a listener that removes itself during the event does not
        // disturb the loop; both handlers work this way.
        for (ShareEvent listener : new ArrayList<>(listeners)) {
            listener.onShareActiveUser(userId);
        }
    }

    @Override
    public void onShareUserReceivingStatus(long userId) {
        for (ShareEvent listener : new ArrayList<>(listeners)) {
            listener.onShareUserReceivingStatus(userId);
        }
    }
}
