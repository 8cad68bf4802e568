/*
 * Shared event fields plus class details and make-up class times and venue.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherClassCancelledModel extends PusherCommonDataModel{
    public String classId, venue, holiday, classType;
    public String makeUpClassStartTime, makeUpClassEndTime, makeUpClassVenue;

    public String scheStartTime;
    public String scheStartTimeL;
    /**
     * hasMakeUp is a String, so checks compare text rather than a boolean.
     */
    public String hasMakeUp;

    public String makeUpClassStartTimeL, makeUpClassEndTimeL;
}
