/*
 * Score averages split into an overall group and three activity groups, each with the same
 * counters. Every group starts as an empty object, so it stays non-null when its key is absent
 * from the response.
 */
package com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages;

public class CourseAverageScores {
    public CourseAverageActivityInstanceScores overall = new CourseAverageActivityInstanceScores();
    public CourseAverageActivityInstanceScores assignments = new CourseAverageActivityInstanceScores();
    public CourseAverageActivityInstanceScores quizzes = new CourseAverageActivityInstanceScores();
    public CourseAverageActivityInstanceScores exams = new CourseAverageActivityInstanceScores();
}
