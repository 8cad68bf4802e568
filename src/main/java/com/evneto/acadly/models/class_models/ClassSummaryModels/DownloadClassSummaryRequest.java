package com.evneto.acadly.models.class_models.ClassSummaryModels;

/**
 * Identifies one class summary file to download by its class id and file name.
 */
public class DownloadClassSummaryRequest {
    public String classId;
    public String fileName;
}
