/*
 * Submit reply: the resulting status and the submission time, both as strings.
 */
package com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_response_models;

public class AssgnSubmitResponseObject {

    public String status;
    public String submittedOn;
}
