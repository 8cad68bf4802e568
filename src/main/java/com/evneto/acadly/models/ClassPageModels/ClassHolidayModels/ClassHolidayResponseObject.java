/*
 * Holds one public message string and no other state.
 */
package com.evneto.acadly.models.ClassPageModels.ClassHolidayModels;

public class ClassHolidayResponseObject {
    public String message;
}
