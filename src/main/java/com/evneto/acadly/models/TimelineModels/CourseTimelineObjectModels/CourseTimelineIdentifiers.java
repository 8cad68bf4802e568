/*
 * Names the university, course id, course code and title that a timeline node carries.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class CourseTimelineIdentifiers {

    public String universityId ;
    public String courseId;
    public String courseCode;
    public String courseTitle;

    public CourseTimelineIdentifiers() {

    }

}
