/*
 * Request holder with a single start-date string and no conversion logic.
 */
package com.evneto.acadly.models.TimelineModels.ScheduleStartDateModels;

public class SchStartDateRequestObject {
    public String startDate;
}
