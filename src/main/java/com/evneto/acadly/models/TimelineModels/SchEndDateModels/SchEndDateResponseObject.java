/*
 * Holds a message plus the end date in two string forms, plain and L-suffixed.
 */
package com.evneto.acadly.models.TimelineModels.SchEndDateModels;

public class SchEndDateResponseObject {
    public String message;
    public String endDate;
    public String endDateL;
}
