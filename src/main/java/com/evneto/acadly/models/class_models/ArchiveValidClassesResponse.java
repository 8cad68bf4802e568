/*
 * Holds a message plus a list of class entries that starts empty, so it is not null until it is
 * reassigned.
 */
package com.evneto.acadly.models.class_models;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;

import java.util.ArrayList;
import java.util.List;

public class ArchiveValidClassesResponse {
    public String message;
    public List<NewCourse_Data> classes=new ArrayList<>();
}
