/*
 * Holds lat and lon as boxed Doubles, so either may be null.
 */
package com.evneto.acadly.models.AttendanceModels;

public class LocationModel {
    public Double lat;
    public Double lon;
}
