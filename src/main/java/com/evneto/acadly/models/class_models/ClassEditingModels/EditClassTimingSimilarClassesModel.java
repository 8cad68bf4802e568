/*
 * Holds one affected class's id and its scheduled start and end times, each paired with an
 * L-suffixed variant.
 */
package com.evneto.acadly.models.class_models.ClassEditingModels;

public class EditClassTimingSimilarClassesModel
{
    public String _id;
    public String scheStartTime;
    public String scheStartTimeL;
    public String scheEndTime;
    public String scheEndTimeL;
}
