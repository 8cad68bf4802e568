/*
 * One timeline node, keyed by _id and tagged by nodeType, with identifiers, details, info,
 * activity counters, stats, summary and participation labels.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.evneto.acadly.models.class_models.ClassSummaryModels.GetClassSummaryData;

import java.util.ArrayList;
import java.util.List;

public class NewCourse_Data {

    public String summaryUpdatedOn;
    public String nodeType;
    public String _id;
    /**
     * Every nested object and the label list are created at construction, so a new node exposes no
     * null containers; the plain strings, including used and removed, start null.
     */
    public CourseTimelineIdentifiers identifiers = new CourseTimelineIdentifiers();
    public NewDetails details = new NewDetails();
    public CourseTimelineInfo info = new CourseTimelineInfo();
    public NewActivities activities = new NewActivities();
    public NewStats stats = new NewStats();
    public GetClassSummaryData summary = new GetClassSummaryData();
    public String used;
    public String removed;
    public List<String> participationLabels = new ArrayList<>();

    public NewCourse_Data() {

    }

}
