/*
 * Identity fields for one student, nested in each signed-up student entry.
 */
package com.evneto.acadly.android.course_analytics_module.models;

public class CourseStudentIdentifiers {
    public String userId;
    public String name;
    public String avatar;
    public String emailId;
    public String role;
}
