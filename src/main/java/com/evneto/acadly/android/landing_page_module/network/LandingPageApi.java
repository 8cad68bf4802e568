/*
 * Declares the Retrofit endpoints for the landing page: consent, initialization, the student role,
 * course listing and joining, feedback denial, version lookup, and push notification registration
 * and subscription. Each method returns an unexecuted Call, and LandingPageRepository enqueues it.
 * Most methods take the Authorization token and a univSlug header on every call. The two
 * notification endpoints send only the token, and getAppVersionName takes a URL through @Url with
 * no headers at all.
 */
package com.evneto.acadly.android.landing_page_module.network;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.landing_page_module.models.IAmStudentResModel;
import com.evneto.acadly.android.landing_page_module.models.MakeConsentReqModel;
import com.evneto.acadly.android.landing_page_module.models.PrivacyPolicyModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.FcmDeviceRegisterModel;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeCoursesResponse;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeRequestModel;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.CreateCourseModel.JoinCodeReqModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LandingPageApi {
    @POST("/consent")
    Call<SuccessResponseObject> makeConsent(@Header("Authorization") String token, @Header("univSlug") String univSlug, @Body MakeConsentReqModel makeConsentReqModel);

    @GET("/initialize")
    Call<PrivacyPolicyModel> initialiseConsent(@Header("Authorization") String token, @Header("univSlug") String univSlug);

    @PUT("/users/am_student")
    Call<IAmStudentResModel> iAmStudent(@Header("Authorization") String token, @Header("univSlug") String univSlug);

    @GET("/courses/v2/mycourses")
    Call<MyCourses> getCourseList(@Header("Authorization") String token, @Header("univSlug") String univSlug);

    /**
     * Posts a join code and expects the MyCourses shape, the same type getCourseList returns.
     */
    @POST("/courses/v2/join/code")
    Call<MyCourses> submitJoinCode(@Header("Authorization") String token, @Header("univSlug") String univSlug, @Body JoinCodeReqModel finelaModel);

    @POST("/feedback/form/deny")
    Call<SuccessResponseObject> denyFeedbackForm(@Header("Authorization") String token, @Header("univSlug") String univSlug, @Body DenyFeedbackFormReqModel denyFeedbackFormReqModel);

    /**
     * Same path as submitJoinCode but sent as a GET, with the code passed as the joincode query
     * parameter, and it returns JoinCodeResponseModel instead of MyCourses.
     */
    @GET("/courses/v2/join/code")
    Call<JoinCodeResponseModel> getJoinCodeCourseDetails(@Header("Authorization") String token, @Header("univSlug") String univSlug, @Query("joincode") String request);

    @GET
    Call<SuccessResponseObject> getAppVersionName(@Url String url);

    /**
     * Unlike the endpoints above, this one and subscribeCourses send no univSlug header.
     */
    @POST("/notifications/register")
    Call<SuccessResponseObject> fcmRegister(@Header("Authorization") String token, @Body FcmDeviceRegisterModel fcmDeviceRegisterModel);

    @POST("/notifications/subscribe/courses")
    Call<SubcribeCoursesResponse> subscribeCourses(@Header("Authorization") String token, @Body SubcribeRequestModel fcmDeviceRegisterModel);
}
