/*
 * Reply to a submission file upload: the stored name, the upload time and the previous submission.
 */
package com.evneto.acadly.android.assignment_page_module.models.file_submission_models;

public class AssignSubUploadFileResponseObject {

    public String name;
    public String uploadedOn;
    public AssgnPrevSubmission prevSubmission;

}
