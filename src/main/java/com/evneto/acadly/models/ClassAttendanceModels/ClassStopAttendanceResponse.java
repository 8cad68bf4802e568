/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.evneto.acadly.models.ClassAttendanceModels;

public class ClassStopAttendanceResponse {
}
