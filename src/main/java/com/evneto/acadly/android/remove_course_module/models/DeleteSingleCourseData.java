/*
 * One course row from the list reply. The adapter reads its id, code, title, activity text and
 * student count. status and details start as new objects, so details.code can be read even before
 * any values are assigned.
 */
package com.evneto.acadly.android.remove_course_module.models;

import com.evneto.acadly.android.landing_page_module.models.course_list_models.CourseActivities;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseDetails;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseStatus;

public class DeleteSingleCourseData {

	public String _id, totalActivities, courseTimezone;
	public CourseActivities activities;
	public int lastUpdated, studentsPending, students, team;
	public LandingPageCourseStatus status;
	public LandingPageCourseDetails details;

	public DeleteSingleCourseData(){
		this.status = new LandingPageCourseStatus();
		this.details = new LandingPageCourseDetails();
	}

}
