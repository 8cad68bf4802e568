/*
 * Plain holder for a course title and code, in the JSON shape its comment shows.
 */
package com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_request_models;

public class CreateCourseRequestObject {
    /*{"title":"Operational Research", "code":"CS105"}*/
    public String title, code;

}
