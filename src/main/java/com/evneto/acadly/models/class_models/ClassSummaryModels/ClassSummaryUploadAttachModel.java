package com.evneto.acadly.models.class_models.ClassSummaryModels;

/**
 * Name and file type of one class summary attachment to upload.
 */
public class ClassSummaryUploadAttachModel {
    public String name;
    public String fileType;
}
