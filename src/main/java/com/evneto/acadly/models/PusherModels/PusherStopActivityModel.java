/*
 * Shared event fields plus activity, event, channel and due-time strings.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherStopActivityModel extends PusherCommonDataModel{
    public String classId, event, channel, activityId, activityType;
    public String dueDateTimeL, dueDateTime;
}
