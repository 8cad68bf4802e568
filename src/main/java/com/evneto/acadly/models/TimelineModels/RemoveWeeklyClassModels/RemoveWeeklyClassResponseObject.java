/*
 * Holds a single message string and nothing else.
 */
package com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels;

public class RemoveWeeklyClassResponseObject {
    public String message;
}
