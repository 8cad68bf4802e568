/*
 * Declares the four Retrofit endpoints of the feedback module: fetching a form's questions,
 * declining a form, posting free feedback, and submitting form answers. Each call takes the
 * Authorization and univSlug headers, which FeedbackViewModel builds from the stored user.
 * FeedbackRepository then enqueues the returned Call.
 */
package com.evneto.acadly.android.feedback_page_module.network;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackModel;
import com.evneto.acadly.android.feedback_page_module.models.GetFeedbackFormQuestionsResModel;
import com.evneto.acadly.android.feedback_page_module.models.SubmitFeedbackFormReqModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeedbackApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL,
     * dropping any path in that base URL. feedbackFormId is URL-encoded into the path segment.
     */
    @GET("/feedback/{feedbackFormId}")
    Call<GetFeedbackFormQuestionsResModel> getFeedbackFormQuestions(
            @Header("Authorization") String auth,
            @Header("univSlug") String univSlug,
            @Path("feedbackFormId") String feedbackFormId
    );

    @POST("/feedback/form/deny")
    Call<SuccessResponseObject> denyFeedbackForm(
            @Header("Authorization") String auth,
            @Header("univSlug") String univSlug,
            @Body DenyFeedbackFormReqModel denyFeedbackFormReqModel
    );

    @POST("/feedback")
    Call<SuccessResponseObject> feedBackAdd(
            @Header("Authorization") String auth,
            @Header("univSlug") String univSlug,
            @Body FeedbackModel feedbackModel
    );

    @POST("/feedback/form/submit")
    Call<SuccessResponseObject> submitFeedbackForm(
            @Header("Authorization") String auth,
            @Header("univSlug") String univSlug,
            @Body SubmitFeedbackFormReqModel submitFeedbackFormReqModel
    );


}
