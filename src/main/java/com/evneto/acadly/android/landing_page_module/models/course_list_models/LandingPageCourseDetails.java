/*
 * Holds a course's title and code as strings.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageCourseDetails {
    public String title;
    public String code;
}
