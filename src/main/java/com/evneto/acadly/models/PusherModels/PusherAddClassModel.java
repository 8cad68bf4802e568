/*
 * Adds class identity, class type, and scheduled start and end times to the shared event fields.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherAddClassModel extends PusherCommonDataModel{
    public String classId, venue, classType, classTypeNum, classSubType;

    public String scheStartTime, scheEndTime;
    public String scheStartTimeL, scheEndTimeL;
}
