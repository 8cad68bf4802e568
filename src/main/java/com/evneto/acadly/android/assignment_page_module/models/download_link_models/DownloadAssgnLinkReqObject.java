/*
 * Request to get a download link for a file of an assignment question.
 */
package com.evneto.acadly.android.assignment_page_module.models.download_link_models;

public class DownloadAssgnLinkReqObject {
    public String fileName;
    public String assignmentId;
    public String questionId;
    public String type;
}
