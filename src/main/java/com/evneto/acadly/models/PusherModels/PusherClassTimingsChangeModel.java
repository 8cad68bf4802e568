/*
 * Shared event fields plus old and new class timings, make-up class details and a holiday marker.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherClassTimingsChangeModel extends PusherCommonDataModel{
    /**
     * Both flags are strings, not booleans.
     */
    public String hasMakeUp, multiple;
    public String venue,  classId;
    public String makeUpClassStartTime, makeUpClassEndTime, makeUpClassVenue;
    public String scheStartTime, newStartTime, newEndTime;
    public String holiday;
    public String classType;

    public String scheStartTimeL;
    public String makeUpClassStartTimeL, makeUpClassEndTimeL;
}
