package com.evneto.acadly.models.course_add_students_models;

/**
 * One user in an add-students result: id, email, name, role, status and avatar.
 */
public class AddStudentObject {
    public String userId;
    public String emailId;
    public String name;
    public String role;
    public String status;
    public String avatar;
}
