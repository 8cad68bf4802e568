/*
 * Body of the retract call, naming only the assignment to retract.
 */
package com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models;

public class AssgnRetractRequestObject {

    public String assignmentId;

}
