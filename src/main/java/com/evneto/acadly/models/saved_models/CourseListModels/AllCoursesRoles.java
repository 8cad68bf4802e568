/*
 * Holds one course membership record: university id and slug, course code and id, the user's role
 * in it, and a status, all as strings.
 */
package com.evneto.acadly.models.saved_models.CourseListModels;

public class AllCoursesRoles {

    public String universtiyId;
    public String courseCode;
    public String role;
    public String courseId;
    public String status;
    public String univSlug;
}
