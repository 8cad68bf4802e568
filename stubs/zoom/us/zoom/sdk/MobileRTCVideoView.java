// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that shows meeting video: each unit its manager adds is a child view. */
public class MobileRTCVideoView extends FrameLayout {
    private MobileRTCVideoViewManager manager;

    public MobileRTCVideoView(Context context) { super(context); }

    public MobileRTCVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MobileRTCVideoViewManager getVideoViewManager() {
        if (manager == null) manager = new MobileRTCVideoViewManager(this);
        return manager;
    }

    /** Whether the video draws above other video views in the window. */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        setTranslationZ(isMediaOverlay ? 1 : 0);
    }
}
