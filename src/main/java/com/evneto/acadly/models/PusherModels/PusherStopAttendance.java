/*
 * Shared event fields plus one class id, and nothing more.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherStopAttendance extends PusherCommonDataModel{
    public String classId;
}
