/*
 * Holds a message plus the start date in two string forms, plain and L-suffixed.
 */
package com.evneto.acadly.models.TimelineModels.ScheduleStartDateModels;

public class SchStartDateResponseObject {
    public String message;
    public String startDate;
    public String startDateL;
}
