/*
 * Shared event fields plus a class id and three status-like strings.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherMeetingRecordingsPublished extends PusherCommonDataModel{
    public String classId;
    public String recordingsAvailable;
    public String published;
    public String status;
}
