/*
 * Response of the question-edit call, holding only a server message.
 */
package com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models;

public class EditAssgnQuesResObject {

    public String message;

}
