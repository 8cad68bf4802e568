/*
 * Holds the next item's type, due time and id as strings.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageCourseUpNext {
    public String type;
    public String dueDateTime;
    public String id;
}
