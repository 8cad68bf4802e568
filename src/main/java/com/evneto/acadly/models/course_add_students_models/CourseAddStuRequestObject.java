package com.evneto.acadly.models.course_add_students_models;

import java.util.List;

/**
 * Request that lists the email ids to add, with a single role that covers all of them.
 */
public class CourseAddStuRequestObject {
    public List<String> emailIds;
    public String role;
}
