/*
 * Mirrors ClassStartRequestModel's fields: classId, agent, locationAvailable and a pre-created
 * LocationModel.
 */
package com.evneto.acadly.models.AttendanceModels;

public class StudentCheckInRequestModel {
    public String classId;
    public String agent;
    public String locationAvailable;
    public LocationModel location = new LocationModel();
}
