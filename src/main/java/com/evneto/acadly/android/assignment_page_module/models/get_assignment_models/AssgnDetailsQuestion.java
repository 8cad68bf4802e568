/*
 * One question in the details response: its id, plus details that start as an empty object.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssgnDetailsQuestion {

    public String _id;
    public AssgnQuestionDetails details = new AssgnQuestionDetails();

}
