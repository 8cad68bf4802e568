/*
 * Reply to question removal, carrying only a server message string.
 */
package com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models;

public class RemoveAssgnQueResObject {

    public String message;

}
