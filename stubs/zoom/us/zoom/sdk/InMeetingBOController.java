// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** Breakout rooms: only a host opens them, and the stand-in's meeting has none, so none run. */
public class InMeetingBOController {
    private final List<InMeetingBOControllerListener> listeners = new ArrayList<>();

    public void addListener(InMeetingBOControllerListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingBOControllerListener listener) { listeners.remove(listener); }

    public boolean isBOStarted() { return false; }

    public boolean isInBOMeeting() { return false; }

    /** Attendee rights come with started rooms; without them there is no helper. */
    public IBOAttendee getBOAttendeeHelper() { return null; }
}
