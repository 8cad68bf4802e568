/*
 * Response for an added question: its id plus a details object that starts non-null.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models;

public class AddAssgnQuesResObject {
    public String _id;
    public AddAssgnQueDetails details = new AddAssgnQueDetails();
}
