/*
 * Declares the comment endpoints as a Retrofit interface. A proxy built from it turns each method
 * call into a Call that runs only when it is executed or enqueued. Every method sends the same
 * three headers, Authorization, univSlug and courseid, taken from its first three arguments, and
 * then adds its own query, path, body or multipart values. Because each path starts with a slash,
 * Retrofit resolves it against the host of the base URL and drops any path segment the base URL
 * has.
 */
package com.evneto.acadly.android.comments_module.network;

import com.evneto.acadly.android.comments_module.models.download_file_models.DownloadCommentFileResponse;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.GetNewCommentsDetails;
import com.evneto.acadly.android.comments_module.models.get_comments_models.LiveCommentsRequestObject;
import com.evneto.acadly.android.comments_module.models.like_details_models.LikeDetailsResponseObject;
import com.evneto.acadly.android.comments_module.models.mark_comments_models.MarkCommentRequestObject;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.ChatModels.ChatPointRequestModel;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentsApi {

    /**
     * Reads comments for one context. context, contextId, lid and subContext go out as query
     * values, and Retrofit leaves out any query whose argument is null.
     */
    @GET("/comments/v2/get")
    Call<GetNewCommentsDetails> getComments(@Header("Authorization") String token,
                                         @Header("univSlug") String univSlug,
                                         @Header("courseid") String courseid,
                                         @Query("context") String context,
                                         @Query("contextId") String contextId,
                                         @Query("lid") String lid,
                                         @Query("subContext") String subContext);

    /**
     * Posts a ChatSubscriptionRequestModel as the request body, serialized by whatever converter
     * the Retrofit instance uses, and reads the reply as a SuccessResponseObject.
     */
    @POST("/comments/subscription")
    Call<SuccessResponseObject> commentSubscribe(@Header("Authorization") String token,
                                          @Header("univSlug") String univSlug,
                                          @Header("courseid") String courseid,
                                          @Body ChatSubscriptionRequestModel data);

    /**
     * GET with context, contextId and email as query values. Both the LiveData method and the
     * callback method of CommentsRepository call this endpoint.
     */
    @GET("/export/comments")
    Call<SuccessResponseObject> exportCommentAnalyticsData(@Header("Authorization") String token,
                                                           @Header("univSlug") String univSlug,
                                                           @Header("courseid") String courseid,
                                                           @Query("context") String context,
                                                           @Query("contextId") String contextid,
                                                           @Query("email") String email);

    /**
     * Sends a SubmitContextCommentRequestObject as the body and reads the reply as CommentsData.
     */
    @POST("/comments/add")
    Call<CommentsData> addNewComments(@Header("Authorization") String token,
                                      @Header("univSlug") String univSlug,
                                      @Header("courseid") String courseid,
                                      @Body SubmitContextCommentRequestObject submitContextCommentRequestObject);

    /**
     * Posts a ChatPointRequestModel body to the award path.
     */
    @POST("/comments/award")
    Call<SuccessResponseObject> chatPointAward(@Header("Authorization") String token,
                                        @Header("univSlug") String univSlug,
                                        @Header("courseid") String courseid,
                                        @Body ChatPointRequestModel data);

    @Multipart
    @POST("/comments/files/upload")
    Call<FileAttachmentResponseModel> postCommentFileUpload(@Header("Authorization") String token,
                                                            @Header("univSlug") String univSlug,
                                                            @Header("courseid") String courseId,
                                                            @Part MultipartBody.Part file,
                                                            @Part("originalFileName") RequestBody originalFileName,
                                                            @Part("fileType") RequestBody fileName);

    /**
     * Posts a FileUploadLinkRequest and reads a FileUploadLinkResponse. Unlike
     * postCommentFileUpload, this call sends no file content.
     */
    @POST("/geturl/comments/files/upload")
    Call<FileUploadLinkResponse> uploadCommentFileFetchRequest(@Header("Authorization") String token,
                                                               @Header("univSlug") String univSlug,
                                                               @Header("courseid") String courseId,
                                                               @Body FileUploadLinkRequest request);

    /**
     * GET with commentId and fileName as query values, read as a DownloadCommentFileResponse.
     */
    @GET("/comments/files/download")
    Call<DownloadCommentFileResponse> downloadCommentFile(@Header("Authorization") String token,
                                                          @Header("univSlug") String univSlug,
                                                          @Header("courseid") String courseId,
                                                          @Query("commentId") String commentId,
                                                          @Query("fileName") String fileName);

    /**
     * DELETE with no body; commentId travels as a query value.
     */
    @DELETE("/comments/remove")
    Call<SuccessResponseObject> postRemoveComments(@Header("Authorization") String token,
                                                   @Header("univSlug") String univSlug,
                                                   @Header("courseid") String courseId,
                                                   @Query("commentId") String commentId);

    /**
     * Posts a MarkCommentRequestObject body and reads a SuccessResponseObject.
     */
    @POST("/comments/mark")
    Call<SuccessResponseObject> postMarkComments(@Header("Authorization") String token,
                                                 @Header("univSlug") String univSlug,
                                                 @Header("courseid") String courseId,
                                                 @Body MarkCommentRequestObject data);

    /**
     * commentId replaces the {commentId} segment, and Retrofit URL-encodes it. A null commentId
     * makes Retrofit throw while building the request instead of sending it.
     */
    @GET("/comments/get/likes/{commentId}")
    Call<LikeDetailsResponseObject> getLikesDetails(@Header("Authorization") String token,
                                                    @Header("univSlug") String univSlug,
                                                    @Header("courseid") String courseId,
                                                    @Path("commentId") String commentId);

    /**
     * Posts a LiveCommentsRequestObject to the seen path.
     */
    @POST("/comments/seen")
    Call<SuccessResponseObject> postLiveCommentSeen(@Header("Authorization") String token,
                                                  @Header("univSlug") String univSlug,
                                                  @Header("courseid") String courseId,
                                                  @Body LiveCommentsRequestObject data);
}
