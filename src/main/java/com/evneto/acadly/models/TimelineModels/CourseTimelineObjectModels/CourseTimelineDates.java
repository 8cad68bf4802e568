/*
 * Holds the course date range, in plain and L-suffixed forms, plus its schedule entries.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import java.util.ArrayList;
import java.util.List;

public class CourseTimelineDates {

    public String startDate;
    public String endDate;
    public String startDateL;
    public String endDateL;
    /**
     * Starts empty, so an unset schedule reads as no entries.
     */
    public List<CourseTimelineClasses> schedule = new ArrayList<>();

    public CourseTimelineDates() {

    }

}
