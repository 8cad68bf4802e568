/*
 * Retrofit interface for the class participation endpoints: one POST awards points and one GET
 * fetches a class's per-student participation. Each call sends the authorization token, the
 * university slug and the course id as headers. The repository enqueues the returned Calls rather
 * than executing them.
 */
package com.evneto.acadly.android.class_analytics_module.network;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsSetPointRequestModel;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ClassAnalyticsApi {
    /**
     * Sends the request model as the body; the reply is only a success object.
     */
    @POST("/classes/v2/participation")
    Call<SuccessResponseObject> classParticipationSetStudentPointRequest(
            @Header("Authorization") String authToken,
            @Header("univSlug") String univSlug,
            @Header("courseid") String courseId,
            @Body ClassAnalyticsSetPointRequestModel classAnalyticsSetPointRequestModel);

    /**
     * The class id is placed into the path segment.
     */
    @GET("/classes/participation/{classId}")
    Call<ClassParticipationsModel> classParticipationRequest(
            @Header("Authorization") String authToken,
            @Header("univSlug") String univSlug,
            @Header("courseid") String courseId,
            @Path("classId") String classId);

}
