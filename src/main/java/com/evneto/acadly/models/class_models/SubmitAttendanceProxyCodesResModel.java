/*
 * Holds a status and a message, with processingEndsAt defaulting to the string "0".
 */
package com.evneto.acadly.models.class_models;

public class SubmitAttendanceProxyCodesResModel {
    public String status;
    public String message;
    public String processingEndsAt = "0";
}
