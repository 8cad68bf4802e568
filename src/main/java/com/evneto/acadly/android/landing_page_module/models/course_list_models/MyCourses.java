/*
 * Course-list response holding the course entries, the user stats map and university data, with a
 * referral value, a message and an archive value.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import com.evneto.acadly.models.CoursesModels.UniversityModel;

import java.util.ArrayList;
import java.util.List;

public class MyCourses {

    /**
     * Starts as an empty list, so an empty response loops zero times instead of failing on null.
     */
    public List<LandingPageCourseData> courseData = new ArrayList<>();
    public LandingPageUserStats userData = new LandingPageUserStats();
    public UniversityModel universityData = new UniversityModel();
    public String referralsAllowed;
    public String message;
    public String archivedCoursesAvailable;
}
