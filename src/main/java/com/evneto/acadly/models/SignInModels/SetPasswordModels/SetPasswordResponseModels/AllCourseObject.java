/*
 * One course entry with role, status, course and university identifiers; SetPasswordresponseObject
 * lists these in allCourses.
 */
package com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordResponseModels;

public class AllCourseObject {
    public String role;
    public String status;
    public String courseId;
    public String courseCode;
    public String universtiyId;
    public String univSlug;
}
