package com.evneto.acadly.android.util.zoom_meeting_utils;

import us.zoom.sdk.JoinMeetingOptions;

/**
 * Join options for meetings the app shows in its own screens; the SDK's defaults are used.
 */
public class ZoomMeetingUISettingHelper {

    public static JoinMeetingOptions getJoinMeetingOptions() {
        return new JoinMeetingOptions();
    }
}
