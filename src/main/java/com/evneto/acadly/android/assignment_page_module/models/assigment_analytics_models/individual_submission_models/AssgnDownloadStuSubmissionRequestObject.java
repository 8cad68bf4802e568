/*
 * Request fields to download a student's submitted file; attemptNum is an int and defaults to 0.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models;

public class AssgnDownloadStuSubmissionRequestObject {
    public String assignmentId;
    public String studentId;
    public String questionId;
    public String fileName;
    public String prevSubmission;
    public int attemptNum;
}
