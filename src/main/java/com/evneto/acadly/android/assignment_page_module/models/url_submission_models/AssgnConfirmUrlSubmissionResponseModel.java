/*
 * Reply to confirming a link submission: the previous link submission and the upload time.
 */
package com.evneto.acadly.android.assignment_page_module.models.url_submission_models;

public class AssgnConfirmUrlSubmissionResponseModel {

    public AssgnUrlPreviousSub prevSubmission = new AssgnUrlPreviousSub();
    public String uploadedOn;
}
