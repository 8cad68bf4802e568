/*
 * Joins a Zoom meeting by number and password through the SDK's meeting service, using join
 * options from ZoomMeetingUISettingHelper and a fixed display name.
 */
package com.evneto.acadly.android.util.zoom_meeting_utils;

import android.content.Context;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * Joins meetings through the Zoom SDK meeting service.
 */
public class JoinMeetingHelper
{
    private ZoomSDK zoomSdk;
    private static JoinMeetingHelper instance;

    private JoinMeetingHelper()
    {
        zoomSdk = ZoomSDK.getInstance();
    }

    /**
     * Builds a new helper on every call and replaces the stored instance, so each caller gets a
     * fresh object.
     */
    public synchronized static JoinMeetingHelper getInstance(){
        instance = new JoinMeetingHelper();
        return instance;
    }

    public int joinMeetingWithNumber(Context context, String meetingNumber, String password)
    {
        MeetingService meetingService = zoomSdk.getMeetingService();
        // Returns -1 when the SDK has no meeting service; otherwise the SDK's own result code is
        // passed back.
        if(meetingService == null)
            return -1;

        JoinMeetingOptions opts = ZoomMeetingUISettingHelper.getJoinMeetingOptions();
        JoinMeetingParams params = new JoinMeetingParams();
        params.displayName = "ZoomUS_SDK";
        params.meetingNo = meetingNumber;
        params.password = password;

        int ret = meetingService.joinMeetingWithParams(context, params, opts);
        return ret;
    }
}
