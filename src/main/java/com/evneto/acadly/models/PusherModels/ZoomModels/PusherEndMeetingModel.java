/*
 * Carries an end-meeting event's class, event, meetingId and channel strings over the inherited
 * common fields.
 */
package com.evneto.acadly.models.PusherModels.ZoomModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherEndMeetingModel extends PusherCommonDataModel {
    public String classId;
    public String event;
    public String meetingId;
    public String channel;
}
