/*
 * One course-role entry holding role, status, course and university identifiers as strings;
 * CreateProfileResponseObject keeps a list of these.
 */
package com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels;

public class CreateProfileCourseRoles {
    public String role;
    public String status;
    public String courseId;
    public String courseCode;
    public String universtiyId;
    public String univSlug;
}
