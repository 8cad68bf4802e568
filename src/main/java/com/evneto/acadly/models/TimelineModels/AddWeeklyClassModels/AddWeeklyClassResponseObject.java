/*
 * Holds a status code, an error and a message, all as strings.
 */
package com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels;

public class AddWeeklyClassResponseObject {

    public String statusCode;
    public String error;
    public String message;

    public AddWeeklyClassResponseObject() {

    }

}
