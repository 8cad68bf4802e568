/*
 * Shared event fields plus a class id and a taker string.
 */
package com.evneto.acadly.models.PusherModels;

public class ScheduleStartAttendanceModel extends PusherCommonDataModel{
    public String classId;
    public String taker;
}
