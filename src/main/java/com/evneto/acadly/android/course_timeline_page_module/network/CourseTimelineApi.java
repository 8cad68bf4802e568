/*
 * Describes one Retrofit GET endpoint that returns the timezone list, sending the authorization
 * value and the university slug as request headers.
 */
package com.evneto.acadly.android.course_timeline_page_module.network;

import com.evneto.acadly.models.TimezoneModels.GetTimezoneResponseObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CourseTimelineApi {

    @GET("/courses/timezone/get")
    Call<GetTimezoneResponseObject> getTimeZoneList(@Header("Authorization") String authHeader, @Header("univSlug") String univSlug);


}
