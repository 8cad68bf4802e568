/*
 * Response to an instruction edit, holding only a message string.
 */
package com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models;

public class EditAssgnInstructionResponseObject {
    public String message;
}
