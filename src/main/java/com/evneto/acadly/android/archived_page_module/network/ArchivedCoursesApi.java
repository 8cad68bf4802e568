/*
 * Retrofit definition of the GET request for archived courses, sending the authorization token and
 * university slug as headers and parsing the body into MyCourses.
 */
package com.evneto.acadly.android.archived_page_module.network;

import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ArchivedCoursesApi {
    @GET("/courses/archived")
    Call<MyCourses> getArchivedCourseList(@Header("Authorization") String authorization,
                                          @Header("univSlug") String univSlug);
}
