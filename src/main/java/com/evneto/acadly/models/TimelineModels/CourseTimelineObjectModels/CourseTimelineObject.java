/*
 * Root model of a course timeline reply: flags and join code as strings, course status, team,
 * dates, the list of timeline nodes, the timezone and userData state. Every nested object and list
 * is created at construction, so a fresh instance has no null containers; only the plain strings
 * start null.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CourseTimelineObject {

    public String message;
    public String joinCode;
    public String enrolmentType;
    public String canProxy;
    public String canStream;
    public String isPro;
    public String courseType;
    /**
     * Each SerializedName here equals its field name, so the JSON key stays the same; renaming the
     * Java field would not change the key it reads.
     */
    @SerializedName("courseStatus")
    public CourseTimelineStatus courseStatus = new CourseTimelineStatus();
    @SerializedName("courseTeam")
    public List<CourseTimelineTeam> courseTeam = new ArrayList<CourseTimelineTeam>();
    @SerializedName("courseDates")
    public CourseTimelineDates courseDates = new CourseTimelineDates();
    @SerializedName("courseData")
    public List<NewCourse_Data> courseData = new ArrayList<NewCourse_Data>();
    @SerializedName("courseTimezone")
    public String courseTimezone;
    @SerializedName("userData")
    public NewUserStatus userData = new NewUserStatus();

    public CourseTimelineObject() {

    }

}
