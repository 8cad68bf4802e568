/*
 * Request holder with a single end-date string and no conversion logic.
 */
package com.evneto.acadly.models.TimelineModels.SchEndDateModels;

public class SchEndDateRequestObject {
    public String endDate;
}
