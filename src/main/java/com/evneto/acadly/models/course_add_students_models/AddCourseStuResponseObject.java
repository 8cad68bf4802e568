package com.evneto.acadly.models.course_add_students_models;

import java.util.List;

/**
 * Splits an add-students result into invalid emails and the preEnrolled, invited and added lists.
 * None of these fields is given an initial value.
 */
public class AddCourseStuResponseObject {
    public InvalidEmailObject invalidEmailIds;
    public List<AddStudentObject> preEnrolled;
    public List<AddStudentObject> invited;
    public List<AddStudentObject> added;
}
