// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds and removes the video units of one MobileRTCVideoView. A unit is a child view whose tag
 * reads "preview", "active", "attendee:<id>" or "share:<id>"; a unit whose video doesn't exist (no meeting,
 * unknown user, nobody sharing) is refused with false.
 */
public class MobileRTCVideoViewManager {
    private final MobileRTCVideoView view;

    MobileRTCVideoViewManager(MobileRTCVideoView view) { this.view = view; }

    /** The local camera's preview, shown with or without a meeting. */
    public boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo info) { return add("preview", info); }

    /** Whoever is the active video user; follows that user as it changes. */
    public boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo info) { return meeting() != null && add("active", info); }

    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        InMeetingService s = meeting();
        return s != null && s.isMyself(userId) && add("attendee:" + userId, info);
    }

    public boolean addShareVideoUnit(long userId, MobileRTCRenderInfo info) {
        InMeetingService s = meeting();
        return s != null && userId != 0 && userId == s.activeShareUserID() && add("share:" + userId, info);
    }

    public void removeAllVideoUnits() {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            if (view.getChildAt(i).getTag() instanceof Unit) view.removeViewAt(i);
        }
    }

    private InMeetingService meeting() {
        InMeetingService s = ZoomSDK.getInstance().getInMeetingService();
        return s != null && s.isInMeeting() ? s : null;
    }

    private boolean add(String name, MobileRTCRenderInfo info) {
        View unit = new View(view.getContext());
        unit.setTag(new Unit(name, info));
        view.addView(unit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    /** The tag of a unit view; toString gives its name. */
    static final class Unit {
        final String name;
        final MobileRTCRenderInfo info;

        Unit(String name, MobileRTCRenderInfo info) {
            this.name = name;
            this.info = info;
        }

        @Override
        public String toString() { return name; }
    }
}
