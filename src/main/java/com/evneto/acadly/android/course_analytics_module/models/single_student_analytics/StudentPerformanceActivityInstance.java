/*
 * Counters for one activity kind of a student, held as strings that stay null when unset; only
 * participation starts as an empty object.
 */
package com.evneto.acadly.android.course_analytics_module.models.single_student_analytics;

public class StudentPerformanceActivityInstance {
    public String numPublished;
    public String onTime;
    public String late;
    public String publishedTotalScore;
    public String numGraded;
    public String score;
    public String sumMaxScore;
    public String initiated;
    public String participatedIn;
    public String contributedTo;
    public String present;
    public SinglePerformanceClassParticipation participation = new SinglePerformanceClassParticipation();
}
