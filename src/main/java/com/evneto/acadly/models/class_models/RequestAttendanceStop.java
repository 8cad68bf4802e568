/*
 * Stop request that carries only the class id.
 */
package com.evneto.acadly.models.class_models;

public class RequestAttendanceStop {
    public String classId;
}
