/*
 * Bundles classId, agent and locationAvailable strings with a LocationModel that starts as an
 * empty instance.
 */
package com.evneto.acadly.models.AttendanceModels;

public class ClassStartRequestModel {
    public String classId;
    public String agent;
    public String locationAvailable;
    public LocationModel location = new LocationModel();
}
