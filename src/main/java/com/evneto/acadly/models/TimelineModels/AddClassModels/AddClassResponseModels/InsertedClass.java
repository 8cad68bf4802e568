/*
 * Groups one class record: its id, info, schedule details, NewActivities counters and a node type
 * string.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewActivities;

public class InsertedClass {

    public String _id;
    public InsertedClassInfo info;
    public InsertedClassDetails details;
    public NewActivities activities;
    public String nodeType;

}
