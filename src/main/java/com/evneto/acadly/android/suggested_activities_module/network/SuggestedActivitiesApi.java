/*
 * Retrofit interface for a course's suggested activities. It lists suggestions, hides one, fetches
 * the details of an assignment, quiz or poll suggestion, and uses (copies) one into the course.
 * Every method sends the same three headers: Authorization token, univSlug and courseid. Each
 * method returns a Call, which does nothing until the caller executes or enqueues it.
 */
package com.evneto.acadly.android.suggested_activities_module.network;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.suggested_assignment_models.GetSuggestedAssignmentQuestionModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedActivitiesResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedPollQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedQuizQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface SuggestedActivitiesApi {
    /**
     * Returns the suggestions for the course named in the courseid header.
     */
    @GET("/courses/activities/suggested")
    Call<GetSuggestedActivitiesResponseModel> getSuggestedActivities(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                     @Header("courseid") String courseId);

    /**
     * A PUT whose request body names the suggestion to hide, and the server replies with a generic
     * success object.
     */
    @PUT("/archives/hide/suggestedactivity")
    Call<SuccessResponseObject> hideSuggestedActivity(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                      @Header("courseid") String courseId, @Body HideSuggestedActivityReqModel hideSuggestedActivitiesReqModel);

    /**
     * The activityType query parameter is fixed in the path, and Retrofit appends activityId after
     * it in the same query string; the quiz and poll variants below work the same way.
     */
    @GET("/courses/activities/suggested/details?activityType=assignment")
    Call<GetSuggestedAssignmentQuestionModel> getSuggestedAssignmentQuestions(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                              @Header("courseid") String courseId, @Query("activityId") String activityId);

    @GET("/courses/activities/suggested/details?activityType=quiz")
    Call<GetSuggestedQuizQuestionModel> getSuggestedQuizQuestions(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                    @Header("courseid") String courseId, @Query("activityId") String activityId);

    @GET("/courses/activities/suggested/details?activityType=poll")
    Call<GetSuggestedPollQuestionModel> getSuggestedPollQuestions(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                  @Header("courseid") String courseId, @Query("activityId") String activityId);

    /**
     * A POST whose body describes which suggested activity to copy into the course.
     */
    @POST("/archives/use/suggestedactivity")
    Call<SuccessResponseObject> useSuggestedActivity(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                     @Header("courseid") String couseId, @Body CopySuggestedActivityRequest useSuggestedActivityRequestModel);

}
