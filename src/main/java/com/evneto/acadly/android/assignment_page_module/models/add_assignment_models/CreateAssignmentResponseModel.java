/*
 * Data holder with public fields: a message, a string flag, a NewCourse_Data list and one
 * NewCourse_Data.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_models;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;

import java.util.ArrayList;
import java.util.List;

public class CreateAssignmentResponseModel {
    public String message;
    public String  hasSuggestedAssignments;
    /**
     * Starts as an empty list, so it is never null unless something assigns null.
     */
    public List<NewCourse_Data> suggestedAssignments = new ArrayList<>();
    public NewCourse_Data newAssignment;

}
