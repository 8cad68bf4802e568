/*
 * Declares the discussion endpoints as a Retrofit interface, which the repository turns into a
 * working client through RetrofitService.createService. Every method takes the same three headers:
 * the token as Authorization, a univSlug and a courseid. Each returns an unstarted Call, so
 * nothing is sent until the caller enqueues or executes it. Request bodies and reply types pass
 * through whatever converter that service configures.
 */
package com.evneto.acadly.android.discussion_page_module.network;

import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionResponseObject;
import com.evneto.acadly.android.discussion_page_module.models.analytics_models.AnalyticsDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentRequestDownload;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentResponseDownload;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionResponseObject;
import com.evneto.acadly.android.discussion_page_module.models.remove_discussion_models.RemoveDiscRequestObject;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudGenerateReqModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DiscussionPageApi {

    /**
     * Creates a discussion and returns the full item. The leading slash makes the path absolute,
     * so it resolves from the host of the base URL and drops any path the base URL carries.
     */
    @POST("/discussions/create")
    Call<DissActivityItem> createDiscussion(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                            @Header("courseid") String courseId, @Body CreateDiscussionRequestObject requestObject);


    /**
     * Sends discussion details to the edit endpoint and returns the fields the server stored.
     */
    @POST("/discussions/edit")
    Call<AddDiscussionResponseObject> addDiscussionDetails(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                           @Header("courseid") String courseId, @Body AddDiscussionRequestObject requestObject);

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so this uses the generic HTTP form
     * with hasBody = true to send the class and discussion ids.
     */
    @HTTP(method = "DELETE",path = "/discussions/remove",hasBody = true)
    Call<SuccessResponseObject> removeDiscussionRequest(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                        @Header("courseid") String courseId, @Body RemoveDiscRequestObject requestObject);

    /**
     * Posts to the v3 publish path. Besides the discussion settings, the body carries the
     * subscribeToComments and saveAsDefault flags.
     */
    @POST("/discussions/v3/publish")
    Call<PublishDiscussionResponseObject> publishDiscussion(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                            @Header("courseid") String courseId, @Body PublishDiscussionRequestObject requestObject);

    @POST("/discussions/analytics/set")
    Call<SuccessResponseObject> analyticsDiscussion(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                    @Header("courseid") String courseId, @Body AnalyticsDiscussionRequestObject requestObject);


    /**
     * Both word cloud writes use PUT with the same request model and reply type, and they differ
     * only by path.
     */
    @PUT("/discussions/wordcloud")
    Call<WordCloudResponseModel> generateWordCloud(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                   @Header("courseid") String courseId, @Body WordCloudGenerateReqModel requestObject);

    @PUT("/discussions/wordcloud/edit")
    Call<WordCloudResponseModel> editWordList(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                              @Header("courseid") String courseId, @Body WordCloudGenerateReqModel requestObject);

    /**
     * Retrofit puts discussionId into the URL and URL-encodes it by default, so this read sends no
     * body.
     */
    @GET("/discussions/wordcloud/{discussionId}")
    Call<WordCloudResponseModel> getWordCloudDetails(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                     @Header("courseid") String courseId, @Path("discussionId") String discussionId);

    /**
     * Uses POST so the attachment's identifying fields go in a body rather than in the URL.
     */
    @POST("/discussions/files/download")
    Call<DiscussionAttachmentResponseDownload> downloadDiscussionFile(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                      @Header("courseid") String courseId, @Body DiscussionAttachmentRequestDownload requestObject);


    /**
     * Edits an already published discussion using the shared edit model and a plain success reply.
     */
    @PUT("/discussions/edit/published")
    Call<SuccessResponseObject> editPublishedDiscussion(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                        @Header("courseid") String courseId, @Body EditPubActivityReqMainModel requestModel);


    /**
     * Fetches an upload link. Unlike every other path here, this one starts with /geturl instead
     * of /discussions.
     */
    @POST("/geturl/discussions/files/upload")
    Call<FileUploadLinkResponse> uploadDiscussionFileFetchRequest(@Header("Authorization") String token, @Header("univSlug") String univSlug,
                                                                  @Header("courseid") String courseId, @Body FileUploadLinkRequest requestModel);
}
