package com.evneto.acadly.models.class_models.ZoomMeetingModels;

/**
 * Groups the class, meeting, join id, device and Zoom user id that are sent together as one
 * request.
 */
public class ZoomMeetingJoinedLeftReqModel {
    public String classId;
    public String device;
    public String meetingId;
    public String joinId;
    public String zoomUserId;
}
