/*
 * Role, status, course and university identifiers for one course; LoginResponseObject lists these
 * in allCourses.
 */
package com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels;

public class LoginAllCourses {
    public String role;
    public String status;
    public String courseId;
    public String courseCode;
    public String universtiyId;
    public String univSlug;
}
