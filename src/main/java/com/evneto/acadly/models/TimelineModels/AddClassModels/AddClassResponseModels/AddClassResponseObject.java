/*
 * Holds the reply to adding a class: a message, the class as a NewCourse_Data, the ids of affected
 * classes and any clashing slots.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;

import java.util.ArrayList;
import java.util.List;

public class AddClassResponseObject {

    public String message;
    public NewCourse_Data insertedClass;
    public List<AffectedClassIdsObject> affectedClassIds;
    /**
     * Starts as an empty list, so a fresh instance can be looped over without a null check.
     */
    public List<ClashingClassesModel> clashingClasses = new ArrayList<>();

}
