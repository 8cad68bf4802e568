/*
 * Response to a class timing edit, carrying a message, the other classes whose times were changed,
 * the classes that now clash, and auto-schedule attendance data. The lists and the object start
 * out empty or newly created rather than null.
 */
package com.evneto.acadly.models.class_models.ClassEditingModels;

import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;
import com.evneto.acadly.models.class_models.AutoScheduleAttendance;

import java.util.ArrayList;
import java.util.List;

public class EditClassTimingResponseModel
{
    public String message;
    public List<EditClassTimingSimilarClassesModel> ids= new ArrayList<>();
    public List<ClashingClassesModel> clashingClasses= new ArrayList<>();
    public AutoScheduleAttendance autoSchedule= new AutoScheduleAttendance();
}
