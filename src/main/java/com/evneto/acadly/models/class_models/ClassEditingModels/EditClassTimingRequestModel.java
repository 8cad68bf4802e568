/*
 * Request body for moving a class to new start and end times, with every field held as a string.
 */
package com.evneto.acadly.models.class_models.ClassEditingModels;

public class EditClassTimingRequestModel
{
    public String classId;
    public String newStartTime;
    public String newEndTime;
    public String multiple;
    public String notify;
}
