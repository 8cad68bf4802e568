/*
 * Shared event fields plus class id, both venue strings, an online-meeting flag and start times.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherVenueChangeModel extends PusherCommonDataModel{
    public String classId;
    public String newVenue, scheStartTime, classType;
    public String venue;
    public String isOnlineMeeting;
    public String scheStartTimeL;
}
