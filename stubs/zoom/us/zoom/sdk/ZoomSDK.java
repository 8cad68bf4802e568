// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The SDK entry point: initialize once, then hand out the meeting services. */
public class ZoomSDK {
    private static ZoomSDK instance;
    private boolean initialized;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private MeetingSettingsHelper settingsHelper;
    private Handler handler;

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) instance = new ZoomSDK();
        return instance;
    }

    /** Builds the services and reports the result (0 = success) to the listener. */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        if (!initialized) {
            settingsHelper = new MeetingSettingsHelper();
            inMeetingService = new InMeetingService(this);
            meetingService = new MeetingService(this);
            initialized = true;
        }
        if (listener != null) listener.onZoomSDKInitializeResult(0, 0);
    }

    public boolean isInitialized() { return initialized; }

    /** Null until initialized, as the callers expect. */
    public MeetingService getMeetingService() { return meetingService; }

    public InMeetingService getInMeetingService() { return inMeetingService; }

    public MeetingSettingsHelper getMeetingSettingsHelper() { return settingsHelper; }

    /** Meeting events reach the listeners on the main thread, after the call that caused them. */
    void post(Runnable r) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }
}
