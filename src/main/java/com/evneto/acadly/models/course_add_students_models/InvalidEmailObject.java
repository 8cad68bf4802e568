package com.evneto.acadly.models.course_add_students_models;

import java.util.List;

/**
 * Rejected email ids, together with one message that covers them.
 */
public class InvalidEmailObject {
    public String message;
    public List<String> emailIds;
}
