/*
 * Plain holder of four string fields for a stop-activity request.
 */
package com.evneto.acadly.models.GlobalModels.StopActivityModels;

public class StopActivityRequestModel {
    public String classId, activityId, activityType, localTime;
}
