/*
 * Holds checkInTime and isLate, both strings, so isLate is not a boolean.
 */
package com.evneto.acadly.models.AttendanceModels;

public class StudentCheckInResponseModel {

    public String checkInTime;
    public String isLate;

}
