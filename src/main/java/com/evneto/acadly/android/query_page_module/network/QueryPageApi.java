/*
 * Declares the query-page HTTP endpoints for Retrofit, which builds the implementation that
 * QueryPageRepository obtains through RetrofitService. Every method sends the same three headers,
 * the token as Authorization plus univSlug and courseid, and returns a Call that has not run yet;
 * nothing goes over the network until the caller enqueues or executes it. All but one endpoint are
 * POST requests with a serialized body. The upvote is a GET that carries the query id in the URL
 * path instead.
 */
package com.evneto.acadly.android.query_page_module.network;

import com.evneto.acadly.android.query_page_module.models.analytics_models.AnalyticsQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.approve_query_models.ApproveQueryModel;
import com.evneto.acadly.android.query_page_module.models.approve_query_models.ApproveQueryResponseModel;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentRequestDownload;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentResponseDownload;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryResponseObject;
import com.evneto.acadly.android.query_page_module.models.hide_query_models.HideQueryRequestModels;
import com.evneto.acadly.android.query_page_module.models.hide_query_models.HideQueryResponseModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryReqModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryResModel;
import com.evneto.acadly.android.query_page_module.models.remove_query_models.RemovePendingQueryModel;
import com.evneto.acadly.android.query_page_module.models.upvote_query_models.UpvoteQueryResponseObject;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
 * drops any path part the base URL has.
 */
public interface QueryPageApi {

    /**
     * Header values are sent exactly as passed, so jwt must already be in the form the server
     * expects for Authorization. Retrofit leaves out any header whose value is null.
     */
    @POST("/queries/create")
    Call<CreateQueryResponseObject> postCreateQueryRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body CreateQueryRequestObject createQueryRequestObject);

    /**
     * Hide and close take the same request model and reply with the same type, so only the path
     * tells them apart.
     */
    @POST("/queries/hide")
    Call<HideQueryResponseModel> postHideQueryRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body HideQueryRequestModels hideQueryRequestModels);

    @POST("/queries/close")
    Call<HideQueryResponseModel> postCloseQueryRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body HideQueryRequestModels hideQueryRequestModels);

    /**
     * The approval reply has its own model rather than the generic success object.
     */
    @POST("/queries/approve")
    Call<ApproveQueryResponseModel> postApproveQueryRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body ApproveQueryModel approveQueryModel);

    /**
     * The reply is read as the shared SuccessResponseObject, so no query-specific fields come
     * back.
     */
    @POST("/queries/remove")
    Call<SuccessResponseObject> postRemovePendingQueryRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body RemovePendingQueryModel removePendingQueryModel);

    /**
     * This is the only call without a body. Retrofit URL-encodes queryId into the {queryId} path
     * segment.
     */
    @GET("/queries/upvote/{queryId}")
    Call<UpvoteQueryResponseObject> upVoteQuery(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Path("queryId") String queryId);

    /**
     * Only this path starts with /geturl. It returns a link for uploading, and no file bytes are
     * sent in this call.
     */
    @POST("/geturl/queries/files/upload")
    Call<FileUploadLinkResponse> uploadQueryFileFetchRequest(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body FileUploadLinkRequest attachmentData);

    /**
     * Returns attachment download details parsed into a model, not a raw file stream.
     */
    @POST("/queries/files/download")
    Call<QueryAttachmentResponseDownload> downloadQueryFile(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body QueryAttachmentRequestDownload queryAttachmentRequestDownload);

    /**
     * Lower and raise share both models; the request body holds only classId.
     */
    @POST("/queries/lower_hand")
    Call<RaiseLowerHandQueryResModel> queryLowerHand(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel);

    @POST("/queries/raise_hand")
    Call<RaiseLowerHandQueryResModel> queryRaiseHand(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel);

    /**
     * Analytics data is posted here, and the reply is the generic success object.
     */
    @POST("/queries/analytics/set")
    Call<SuccessResponseObject> analyticsQuery(@Header("Authorization") String jwt, @Header("univSlug") String univName, @Header("courseid") String courseId, @Body AnalyticsQueryRequestObject analyticsQueryRequestObject);

}
