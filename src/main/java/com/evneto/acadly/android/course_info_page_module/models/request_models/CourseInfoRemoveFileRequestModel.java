/*
 * Request body for the course file removal call, carrying the file's id.
 */
package com.evneto.acadly.android.course_info_page_module.models.request_models;

public class CourseInfoRemoveFileRequestModel {

    public String fileId;
}
