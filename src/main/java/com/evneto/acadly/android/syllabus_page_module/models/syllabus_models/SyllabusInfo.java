/*
 * Describes a syllabus file by id, file type, name, original name and extension.
 */
package com.evneto.acadly.android.syllabus_page_module.models.syllabus_models;

public class SyllabusInfo {

    public String _id;
    public String fileType;
    public String name;
    public String originalName;
    public String extension;

}
