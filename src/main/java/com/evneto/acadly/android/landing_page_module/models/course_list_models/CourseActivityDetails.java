/*
 * Holds a total and a published count as strings for one activity type.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class CourseActivityDetails {
    public String numTotal;
    public String numPublished;
}
