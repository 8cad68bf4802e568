/*
 * Declares the poll module's HTTP endpoints as a Retrofit service interface; Retrofit generates
 * the implementation, and PollPageRepository obtains it through RetrofitService.createService.
 * Every method sends the same three headers (an Authorization token, univSlug and courseid) and
 * returns an unexecuted Call. Retrofit's configured converter parses that Call's reply into the
 * declared model. Write operations send a model object as the request body, and reads pass the
 * poll id as a query or path value. Every path begins with a slash, so Retrofit resolves it
 * against the host of the base URL and drops any path segment the base URL carries.
 */
package com.evneto.acadly.android.poll_page_module.network;

import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollDetails;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.PollAnalyticsModel;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.CreatePollPublishRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.GetPollPublishResponseObject;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollEditQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitDetails;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models.PollSubmitReturnResponse;
import com.evneto.acadly.android.poll_page_module.models.remove_poll_models.RemovePollRequestObject;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubPollReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.PollEditModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PollPageApi {



    /**
     * Publishes a poll: the request object becomes the body and the reply is parsed into
     * GetPollPublishResponseObject. When a header argument is null, Retrofit leaves that header
     * out rather than sending it empty.
     */
    @POST("/polls/v4/publish")
    Call<GetPollPublishResponseObject> postPollPublish(@Header("Authorization") String accessToken,
                                                    @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                    @Body CreatePollPublishRequestObject createPollPublishRequestObject);

    /**
     * Fetches poll details. Both values are appended as query parameters, for example
     * ?pollId=p1&firstAccess=1. Retrofit omits a query parameter whose value is null, so
     * firstAccess may be dropped from the URL.
     */
    @GET("/polls/get")
    Call<GetPollDetails> getPollDataRequest(@Header("Authorization") String accessToken,
                                                      @Header("univSlug") String univSlug,
                                                      @Header("courseid") String courseId,
                                                      @Query("pollId") String pollId,
                                                      @Query("firstAccess") String firstAccess);

    /**
     * Edits a poll via POST to /polls/edit and parses the reply as the shared
     * SuccessResponseObject.
     */
    @POST("/polls/edit")
    Call<SuccessResponseObject> editPollData(@Header("Authorization") String accessToken,
                                             @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                             @Body PollEditModel pollEditModel);

    /**
     * Edits an already published poll. Unlike the other write endpoints here, this one uses PUT,
     * with EditPubPollReqMainModel as the body.
     */
    @PUT("/polls/edit/published")
    Call<SuccessResponseObject> editPublishedPoll(@Header("Authorization") String accessToken,
                                                        @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                        @Body EditPubPollReqMainModel editPubPollReqMainModel);

    /**
     * Fetches analytics for one poll. Retrofit URL-encodes pollId into the {pollId} segment, and
     * rejects a null value instead of building a request.
     */
    @GET("/polls/analytics/get/{pollId}")
    Call<PollAnalyticsModel> getPollAnalyticsRequest(@Header("Authorization") String accessToken,
                                                  @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                  @Path("pollId") String pollId);

    /**
     * Stops a poll, sending the shared StopActivityRequestModel as the body.
     */
    @POST("/polls/stop")
    Call<SuccessResponseObject> postPollStop(@Header("Authorization") String accessToken,
                                                         @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                         @Body StopActivityRequestModel postPollStopObject);

    /**
     * Sends a PollEditQuestion and parses the reply as GetPollQuestion, the same type
     * postPollAddQuestion returns, so callers can handle both alike.
     */
    @POST("/polls/questions/edit")
    Call<GetPollQuestion> postPollEditQuestion(@Header("Authorization") String accessToken,
                                                    @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                    @Body PollEditQuestion pollEditQuestion);


    /**
     * Posts PollSubmitDetails to the v2 submit route. The reply is read as
     * PollSubmitReturnResponse, carrying the submission time, the submission map and the stats.
     */
    @POST("/polls/v2/submit")
    Call<PollSubmitReturnResponse> postPollSubmit(@Header("Authorization") String accessToken,
                                                    @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                    @Body PollSubmitDetails pollSubmitDetails);

    /**
     * Adds a question: PollSaveQuestion is the body and the reply is GetPollQuestion.
     */
    @POST("/polls/questions/add")
    Call<GetPollQuestion> postPollAddQuestion(@Header("Authorization") String accessToken,
                                                    @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                    @Body PollSaveQuestion pollSaveQuestion);

    @HTTP(method = "DELETE", path = "/polls/remove", hasBody = true)  // DELETE request carrying a body
    Call<SuccessResponseObject> removePollRequest(@Header("Authorization") String accessToken,
                                                        @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                        @Body RemovePollRequestObject removePollRequestObject);

    /**
     * Requests an upload link for a poll file. The path sits under /geturl rather than /polls, and
     * the reply uses the shared FileUploadLinkResponse type.
     */
    @POST("/geturl/polls/files/upload")
    Call<FileUploadLinkResponse> uploadPollFileFetchRequest(@Header("Authorization") String accessToken,
                                                               @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                            @Body FileUploadLinkRequest fileUploadLinkRequest);

    /**
     * POSTs a PollAttachmentRequestDownload body and parses the reply into
     * PollAttachmentResponseDownload.
     */
    @POST("/polls/files/download")
    Call<PollAttachmentResponseDownload> downloadPollFile(@Header("Authorization") String accessToken,
                                                              @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                              @Body PollAttachmentRequestDownload pollAttachmentRequestDownload);

    /**
     * Creates a poll from CreatePollRequestObject and parses the reply as a PollActivityItem.
     */
    @POST("/polls/create")
    Call<PollActivityItem> createPollRequest(@Header("Authorization") String accessToken,
                                                   @Header("univSlug") String univSlug, @Header("courseid") String courseId,
                                                   @Body CreatePollRequestObject createPollRequestObject);

}
