/*
 * Retrofit interface for two endpoints: a GET that returns the course list and a DELETE that
 * removes one course. Both send the auth token and univSlug as headers, and the course id also
 * goes in a header.
 */
package com.evneto.acadly.android.remove_course_module.network;

import com.evneto.acadly.android.remove_course_module.models.AdminCourses;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CourseRemoveApi {

	@GET("/courses/amadmin")
	Call<AdminCourses> getAdminCoursesList(@Header("Authorization") String authToken, @Header("univSlug") String univSlug);

	@DELETE("/courses/remove")
	Call<SuccessResponseObject> removeCourse(@Header("Authorization") String authToken, @Header("univSlug") String univSlug,
											 @Header("courseid") String courseId);

}
