/*
 * Wrapper holding a question's description text, which is null until set.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models;

public class AssgnQuesDescription {
    public String text;
}
