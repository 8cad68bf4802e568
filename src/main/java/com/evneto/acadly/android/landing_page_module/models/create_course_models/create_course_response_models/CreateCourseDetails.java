package com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_response_models;

/**
 * Title and code of a created course, nested under details in the response.
 */
public class CreateCourseDetails {
    /*"title": "Operational Research",
     "code": "CS105"*/
    public String title, code;
}
