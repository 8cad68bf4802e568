/*
 * Retrofit declaration of the archive fetch: a GET whose path carries the activity type and whose
 * headers carry the auth token, university slug and course id.
 */
package com.evneto.acadly.android.filter_activities_module.network;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface FilterActivityApi{
    @GET("/archives/get/{activityType}")
    Call<GetArchiveResponseModel> getArchiveData(
           @Header("Authorization") String authToken,
           @Header("univSlug") String univSlug,
           @Header("courseid") String courseId,
           @Path("activityType") String activityType
    );
}
