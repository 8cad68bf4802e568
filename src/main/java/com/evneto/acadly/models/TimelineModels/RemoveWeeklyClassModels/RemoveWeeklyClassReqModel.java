/*
 * Request body of three strings: a type, a day and a start time.
 */
package com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels;

public class RemoveWeeklyClassReqModel {
    public String type;
    public String day;
    public String startTime;
}
