/*
 * Class summary for one classId that pairs its description with attachment and link lists. Both
 * lists start empty rather than null.
 */
package com.evneto.acadly.models.class_models.ClassSummaryModels;

import java.util.ArrayList;
import java.util.List;

public class ClassSummaryModel {
    public String classId;
    public String description;
    public List<ClassSummaryFileModel> attachments = new ArrayList<>();
    public List<GetClassSummaryLink> links = new ArrayList<>();
}
