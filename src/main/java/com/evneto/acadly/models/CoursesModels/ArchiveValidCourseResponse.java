/*
 * Pairs a message with a list of course entries. The list starts empty rather than null, so a
 * fresh instance can be looped over without a null check.
 */
package com.evneto.acadly.models.CoursesModels;

import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveValidCourseResponse {
    public String message;
    public List<LandingPageCourseData> courses = new ArrayList<>();

}
