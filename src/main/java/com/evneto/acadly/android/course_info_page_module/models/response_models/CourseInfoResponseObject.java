/*
 * Course information returned by the course info fetch: description, status values, team, reading
 * list and office hours. Nested objects and lists start non-null and empty.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoResponseObject {

    public String courseId;
    public String description;
    public CourseInfoStatus status = new CourseInfoStatus();
    public List<CourseInfoTeam> team = new ArrayList<>();
    public CourseInfoReadingList readingList = new CourseInfoReadingList();
    public List<OfficeHoursObject> officeHours = new ArrayList<>();
}
