/*
 * Groups seven activity types, each with a total and a published count, plus query and comment
 * counters. All counts are stored as strings.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class CourseActivities {
    public CourseActivityDetails assignments;
    public CourseActivityDetails quizzes;
    public CourseActivityDetails polls;
    public CourseActivityDetails discussions;
    public CourseActivityDetails announcements;
    public CourseActivityDetails resources;
    public CourseActivityDetails classes;
    public String numQueriesPending;
    public String numQueries;
    public String numCommentsTotal;
}
