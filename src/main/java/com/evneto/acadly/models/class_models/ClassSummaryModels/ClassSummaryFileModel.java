/*
 * One class summary attachment, given by its original name, stored name and extension.
 */
package com.evneto.acadly.models.class_models.ClassSummaryModels;

public class ClassSummaryFileModel {
    public String originalName;
    public String name;
    public String extension;
}
