/*
 * File details of an earlier submission: original and stored names, extension and upload time.
 */
package com.evneto.acadly.android.assignment_page_module.models.file_submission_models;

public class PrevFileAttachment {

    public String originalName;
    public String name;
    public String extension;
    public String uploadedOn;

}
