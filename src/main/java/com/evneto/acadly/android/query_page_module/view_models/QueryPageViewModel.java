/*
 * Sends each query-page action (create, hide, close, remove pending, approve, upvote, raise or
 * lower hand, analytics, attachment upload link and download) to the shared QueryPageRepository.
 * Every request method follows the same steps: build a Bearer header from the stored user's token,
 * take the university slug from that user, read the current course id, and pass these with the
 * request to the matching repository call. The repository's MutableLiveData is kept in a
 * per-action field and returned as read-only LiveData, so callers observe the result but cannot
 * post to it. init() must run before any request method.
 */
package com.evneto.acadly.android.query_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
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
import com.evneto.acadly.android.query_page_module.repositories.QueryPageRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class QueryPageViewModel extends ViewModel {
    private QueryPageRepository queryPageRepository;
    private UserMainData userMainData;

    /**
     * Both fields stay null until this runs, so any request method called earlier fails with a
     * NullPointerException. The user data is read once here; if the current user or token changes
     * later, requests keep using this object until init() is called again.
     */
    public void init() {
        queryPageRepository = QueryPageRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /*

    Results of the repository's network calls

     */

    private MutableLiveData<NetworkDataWrapper<CreateQueryResponseObject>> createQueryResult;
    /**
     * Each field holds only the LiveData from the latest call of its method. A second call
     * replaces the reference, and observers attached to the earlier LiveData keep watching that
     * earlier one.
     */
    private MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> hideQueryResult;
    private MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> closeQueryResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removePendingQueryResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsQueryResult;
    private MutableLiveData<NetworkDataWrapper<ApproveQueryResponseModel>> approveQueryResult;
    private MutableLiveData<NetworkDataWrapper<UpvoteQueryResponseObject>> upVoteQueryResult;
    private MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadQueryFileResult;
    private MutableLiveData<NetworkDataWrapper<QueryAttachmentResponseDownload>> downloadQueryFileResult;
    private MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> raiseHandResult;
    private MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> lowerHandResult;



    // Fetch uploadLink for Query Attachments
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadQueryFileFetchRequest(FileUploadLinkRequest request){
        // The token and slug come from the object captured in init(). The course id is read from
        // CurrentStateUtil on every call, so a course switch applies to the next request without
        // calling init() again.
        String auth="Bearer "+userMainData.token;
        String univSlug=userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        // The repository's LiveData is returned as is, so when and on which thread the result
        // arrives is decided by the repository.
        uploadQueryFileResult= queryPageRepository.uploadQueryFileFetchRequest(auth,univSlug,courseId,request);

        return uploadQueryFileResult;
    }

    // Download query file
    public LiveData<NetworkDataWrapper<QueryAttachmentResponseDownload>> downloadQueryFile(QueryAttachmentRequestDownload request){
        String auth="Bearer "+userMainData.token;
        String univSlug=userMainData.univSlug;
        String courseId=CurrentStateUtil.getCurrentCourseId();
        downloadQueryFileResult=
                queryPageRepository.downloadQueryFile(auth,univSlug,courseId,request);
        return downloadQueryFileResult;
    }

    // Up Vote Query
    public LiveData<NetworkDataWrapper<UpvoteQueryResponseObject>> upVoteQuery(String queryId){
        String auth="Bearer "+userMainData.token;
        String univSlug=userMainData.univSlug;
        String courseId=CurrentStateUtil.getCurrentCourseId();
        // Unlike the other actions, an upvote sends only the query id and no request object.
        upVoteQueryResult=
                queryPageRepository.upVoteQuery(auth,univSlug,courseId,queryId);
        return upVoteQueryResult;
    }

    // Create Query
    public LiveData<NetworkDataWrapper<CreateQueryResponseObject>> postCreateQueryRequest(CreateQueryRequestObject createQueryRequestObject) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        createQueryResult =
                        queryPageRepository.postCreateQueryRequest(auth, univSlug, courseId, createQueryRequestObject);
        return createQueryResult;
    }


    // Hide Query
    public LiveData<NetworkDataWrapper<HideQueryResponseModel>> postHideQueryRequest(HideQueryRequestModels hideQueryRequestModels) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Hide and close use the same request and response types (HideQueryRequestModels,
        // HideQueryResponseModel); only the repository method differs.
        hideQueryResult =
                queryPageRepository.postHideQueryRequest(auth, univSlug, courseId, hideQueryRequestModels);
        return hideQueryResult;


    }

    // Close Query
    public LiveData<NetworkDataWrapper<HideQueryResponseModel>> postCloseQueryRequest(HideQueryRequestModels closeQueryRequestModels) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Has its own result field, so a close in flight does not replace the LiveData of a hide.
        closeQueryResult =
                queryPageRepository.postCloseQueryRequest(auth, univSlug, courseId, closeQueryRequestModels);
        return closeQueryResult;
    }


    // Remove Pending Query
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postRemovePendingQueryRequest(RemovePendingQueryModel removePendingQueryModel) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Returns a plain SuccessResponseObject result; analyticsQuery uses the same response type
        // but its own field.
        removePendingQueryResult =
                        queryPageRepository.postRemovePendingQueryRequest(auth, univSlug, courseId, removePendingQueryModel);

        return removePendingQueryResult;

    }


    // Analytics for query
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsQuery(AnalyticsQueryRequestObject analyticsQueryRequestObject) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        analyticsQueryResult =
                        queryPageRepository.analyticsQuery(auth, univSlug, courseId, analyticsQueryRequestObject);

        return analyticsQueryResult;
    }

    // Approve a Query
    public LiveData<NetworkDataWrapper<ApproveQueryResponseModel>> postApproveQueryRequest(ApproveQueryModel approveQueryModel) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // The approve result gets its own ApproveQueryResponseModel type rather than the shared
        // success object.
        approveQueryResult =
                        queryPageRepository.postApproveQueryRequest(auth, univSlug, courseId, approveQueryModel);

        return approveQueryResult;


    }

    // Raise hand query

    public LiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> queryRaiseHand(RaiseLowerHandQueryReqModel raiseHandQueryModel) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Raise and lower share RaiseLowerHandQueryReqModel and RaiseLowerHandQueryResModel; the
        // action is chosen only by which repository method is called.
        raiseHandResult =
                        queryPageRepository.queryRaiseHand(auth, univSlug, courseId, raiseHandQueryModel);

        return raiseHandResult;
    }

    // Lower hand query

    public LiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> queryLowerHand(RaiseLowerHandQueryReqModel raiseHandQueryModel) {
        String auth = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // The parameter is named raiseHandQueryModel, but here it is sent to the lower-hand
        // repository call.
        lowerHandResult =
                        queryPageRepository.queryLowerHand(auth, univSlug, courseId, raiseHandQueryModel);

        return lowerHandResult;
    }
}
