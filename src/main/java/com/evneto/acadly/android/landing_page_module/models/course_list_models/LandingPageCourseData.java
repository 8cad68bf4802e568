/*
 * Holds one course entry on the landing page: status, details, team, next item, in-session class,
 * dates and text fields. The constructor pre-creates status, details, team, upNext, inSession and
 * dates so reading them never gives null.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineDates;

import java.util.ArrayList;
import java.util.List;

public class LandingPageCourseData {
    public LandingPageCourseStatus status;
    public String courseTimezone;
    public LandingPageCourseDetails details;
    /**
     * Not created in the constructor, so it stays null unless assigned, unlike the other nested
     * objects.
     */
    public CourseActivities activities;
    public List<LandingPageCourseTeam> team;
    public LandingPageCourseUpNext upNext;
    public LandingPageCourseInsession inSession;
    public String totalActivities;
    public String _id;
    public String lastUpdated;
    public String courseType;
    public String joinCode;
    public String enrolmentType;
    public String isPro;
    public String cost;
    public String canStream;
    public String canProxy;
    public CourseTimelineDates dates;

    public LandingPageCourseData() {
        this.status = new LandingPageCourseStatus();
        this.details = new LandingPageCourseDetails();
        this.team = new ArrayList<>();
        this.upNext = new LandingPageCourseUpNext();
        this.inSession = new LandingPageCourseInsession();
        this.dates = new CourseTimelineDates();
    }
}
