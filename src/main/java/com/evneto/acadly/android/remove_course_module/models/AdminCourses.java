/*
 * Server reply for the course list: a message and the course rows, starting as an empty list.
 */
package com.evneto.acadly.android.remove_course_module.models;

import java.util.ArrayList;
import java.util.List;

public class AdminCourses {

	public String message;
	public List<DeleteSingleCourseData> courseData;

	public AdminCourses() {
		this.courseData = new ArrayList<>();
	}

}
