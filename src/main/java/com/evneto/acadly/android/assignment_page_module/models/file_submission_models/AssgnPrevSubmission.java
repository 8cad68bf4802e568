/*
 * One earlier submission of a question: its link, submission time and file details.
 */
package com.evneto.acadly.android.assignment_page_module.models.file_submission_models;

public class AssgnPrevSubmission {

    public String url;
    public String submittedOn;
    public PrevFileAttachment file;
}
