/*
 * One enrolled or removed student entry: identity plus course status and activity timestamps, all
 * kept as strings.
 */
package com.evneto.acadly.android.course_analytics_module.models;

public class CourseStudentSignedUp {
    public CourseStudentIdentifiers identifiers;
    public String courseStatus;
    public String joinedOn;
    public String lastActive;
    public String droppedOn;
    public String lastRemovedOn;
}
