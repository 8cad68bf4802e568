/*
 * Online meeting state for one class: meeting, join and host ids, password, host details, and
 * authentication, broadcast and progress flags, all held as strings.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel;

import com.evneto.acadly.android.new_design.ui.uiDataModels.HostDetails;

public class ZoomClassOnlineDetails {
    public String classId;
    public String meetingId;
    public String isUserAuthenticated;
    public String meetingType;
    public String authUrl;
    /**
     * Pre-built so hostDetails stays non-null when the key is absent.
     */
    public HostDetails hostDetails = new HostDetails();
    public String beingBroadcast;
    public String isInMeeting;
    public String meetingInProgress;
    public String joinId;
    public String meetingPassword;
    public String hostId;
    public String message;
}
