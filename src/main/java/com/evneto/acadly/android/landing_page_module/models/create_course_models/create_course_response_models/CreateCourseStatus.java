/*
 * Holds six course status flags, all typed as String rather than boolean, so any conversion to
 * true or false is left to the caller.
 */
package com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_response_models;

public class CreateCourseStatus {
    /*"infoPublished": "",
            "schedulePublished": "",
            "courseLive": "",
            "timezoneSet": "",
            "initialized": "",
            "studentsEnrolled": ""*/
    public String infoPublished, schedulePublished, courseLive, timezoneSet, initialized, studentsEnrolled;
}
