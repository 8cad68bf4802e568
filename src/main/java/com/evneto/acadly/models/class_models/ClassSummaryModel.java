/*
 * Pairs a description string with a list of file attachments that reuses the assignment upload
 * file type.
 */
package com.evneto.acadly.models.class_models;

import com.evneto.acadly.android.assignment_page_module.models.upload_assignment_file_models.AssgnSubmitFile;

import java.util.List;

public class ClassSummaryModel {
    public String description;
    public List<AssgnSubmitFile> attachments;
}
