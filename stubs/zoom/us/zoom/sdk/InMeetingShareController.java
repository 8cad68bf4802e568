// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** Screen sharing; only the local user is in the meeting, so no other user shares. */
public class InMeetingShareController {
    private final InMeetingService service;
    private final List<InMeetingShareListener> listeners = new ArrayList<>();

    public interface InMeetingShareListener {
        void onShareActiveUser(long userId);

        void onShareUserReceivingStatus(long userId);
    }

    InMeetingShareController(InMeetingService service) { this.service = service; }

    public void addListener(InMeetingShareListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingShareListener listener) { listeners.remove(listener); }

    public boolean isOtherSharing() {
        long sharer = service.activeShareUserID();
        return sharer != 0 && !service.isMyself(sharer);
    }
}
