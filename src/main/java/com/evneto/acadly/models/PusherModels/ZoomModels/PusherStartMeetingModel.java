/*
 * Carries a start-meeting event with class, event, meeting, host id and channel strings over the
 * inherited common fields.
 */
package com.evneto.acadly.models.PusherModels.ZoomModels;

import com.evneto.acadly.android.new_design.ui.uiDataModels.HostDetails;
import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherStartMeetingModel extends PusherCommonDataModel {
    public String classId;
    public String event;
    public String meetingId;
    public String hostId;
    public String channel;

    /**
     * Starts as an empty HostDetails, so it is non-null unless it is reassigned.
     */
    public HostDetails hostDetails = new HostDetails();
}
