/*
 * Holds a message plus start and end dates, each given in a plain and an L-suffixed string form.
 */
package com.evneto.acadly.models.TimezoneModels.SetTimezoneModels.SetTimezoneResponseModels;

public class SetTimezoneResponseObject {
    public String message;
    public String startDate;
    public String startDateL;
    public String endDate;
    public String endDateL;
}
