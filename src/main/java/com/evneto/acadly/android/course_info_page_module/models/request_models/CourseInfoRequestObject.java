/*
 * Request type with no fields, so it carries no data.
 */
package com.evneto.acadly.android.course_info_page_module.models.request_models;

public class CourseInfoRequestObject {

}
