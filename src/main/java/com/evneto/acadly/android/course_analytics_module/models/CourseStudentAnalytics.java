/*
 * Holds three student lists from the students analytics response; pending entries use a slimmer
 * type carrying only an id and an email.
 */
package com.evneto.acadly.android.course_analytics_module.models;

import java.util.List;

public class CourseStudentAnalytics {
    public List<CourseStudentSignedUp> enrolledStudents;
    public List<CourseStudentSignedUp> removedStudents;
    public List<CourseStudentsAwaited> pendingStudents;
}
