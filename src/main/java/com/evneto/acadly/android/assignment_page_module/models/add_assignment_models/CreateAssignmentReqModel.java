/*
 * Holds one public string field, isNewFromScratch, and no behavior.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_models;

public class CreateAssignmentReqModel {

    public String isNewFromScratch;

}
