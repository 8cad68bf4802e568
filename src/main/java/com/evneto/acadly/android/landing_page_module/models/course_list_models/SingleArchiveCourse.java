/*
 * Holds one archived course entry. No constructor sets defaults, so every nested object and the
 * team list stay null unless assigned.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineDates;

import java.util.List;

public class SingleArchiveCourse {
    public String _id;
    public CourseTimelineDates dates;
    public LandingPageCourseDetails details;
    public LandingPageCourseStatus status;
    public List<LandingPageCourseTeam> team;
    public String courseTimezone;
    public CourseActivities activities;
    public String totalActivities;
}
