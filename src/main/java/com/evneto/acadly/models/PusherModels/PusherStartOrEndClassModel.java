/*
 * Shared event fields plus class identity and scheduled and actual start and end times.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherStartOrEndClassModel extends PusherCommonDataModel{
    public String classId, venue, classType, classSubType, classTypeNum, trueNum;
    public String scheStartTime, actStartTime, actEndTime;
    public String scheStartTimeL;
}
