package com.evneto.acadly.models.class_models.ClassSummaryModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Class summary content like ClassSummaryModel but without a classId. Both lists start empty, so
 * they stay non-null when absent.
 */
public class GetClassSummaryData {
    public String description;
    public List<ClassSummaryFileModel> attachments = new ArrayList<>();
    public List<GetClassSummaryLink> links = new ArrayList<>();
}
