/*
 * Submit request: the assignment id and the client's local time as a string.
 */
package com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models;

public class AssgnSubmitRequestObject {

    public String assignmentId;
    public String localTime;
}
