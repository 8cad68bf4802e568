/*
 * Reply to the publish call, holding only a message string.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

public class PublishCourseInfoResponseObject {
    public String message;
}
