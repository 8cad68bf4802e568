/*
 * String fields, one for each copyable part: description, reading list, syllabus and topics.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class ToCopyBlueprintCourseModel {

    public String description;
    public String readingList;
    public String syllabus;
    public String topics;

}
