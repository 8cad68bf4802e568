/*
 * One start and end time pair, both strings; AddClassRequestObject lists these in dates.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels;

public class AddClassRecurringDates {
    public String scheStartTime;
    public String scheEndTime;
}
