/*
 * Wraps each query-page endpoint in an asynchronous request whose outcome arrives through a new
 * MutableLiveData. Every public method builds its Retrofit Call from one QueryPageApi proxy,
 * enqueues it with an anonymous Callback, and returns the LiveData before any value exists. The
 * callback later stores one NetworkDataWrapper. For any HTTP reply the wrapper holds the Response,
 * its status code and no throwable. For a transport failure it holds no response, code 0 and the
 * Throwable. Apart from the proxy, nothing is kept between calls, so callers must observe the
 * LiveData each method returns.
 */
package com.evneto.acadly.android.query_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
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
import com.evneto.acadly.android.query_page_module.network.QueryPageApi;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueryPageRepository {

    /**
     * Stays null until getInstance is first called; after that it holds the shared repository.
     */
    private static QueryPageRepository instance;
    /**
     * Built once per repository, then reused by every method below to create its Call.
     */
    private QueryPageApi queryPageApi;

    /**
     * The constructor is public, so code may also build separate repositories beside the shared
     * one. Each one gets its own proxy.
     */
    public QueryPageRepository() {
        // The proxy turns each QueryPageApi method into an HTTP request using the Retrofit setup
        // that RetrofitService provides.
        queryPageApi = RetrofitService.createService(QueryPageApi.class);
    }

    /**
     * Creates the repository on the first call and returns that same object on every later call.
     */
    public static QueryPageRepository getInstance() {
        if (instance == null) {
            instance = new QueryPageRepository();
        }
        return instance;
    }

    /**
     * Sends a create-query request. The returned LiveData stays empty until the server answers or
     * the call fails.
     */
    public MutableLiveData<NetworkDataWrapper<CreateQueryResponseObject>> postCreateQueryRequest(String jwt, String univName, String courseId, CreateQueryRequestObject createQueryRequestObject) {
        // A new LiveData is made per call, so two creates in flight never overwrite each other's
        // result.
        MutableLiveData<NetworkDataWrapper<CreateQueryResponseObject>> newQueryResponseData = new MutableLiveData<>();

        // Building the Call sends nothing; the request starts only at enqueue below.
        Call<CreateQueryResponseObject> createQueryResponseObjectCall = queryPageApi.postCreateQueryRequest(jwt, univName, courseId, createQueryRequestObject);
        Callback<CreateQueryResponseObject> createQueryResponseObjectCallback = new Callback<CreateQueryResponseObject>() {
            @Override
            public void onResponse(Call<CreateQueryResponseObject> call, Response<CreateQueryResponseObject> response) {
                NetworkDataWrapper<CreateQueryResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                // setValue, not postValue, needs the main thread. Retrofit's default Android
                // callback executor delivers callbacks there.
                newQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<CreateQueryResponseObject> call, Throwable t) {
                NetworkDataWrapper<CreateQueryResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                newQueryResponseData.setValue(dataWrapper);
            }
        };
        // enqueue runs the request on Retrofit's background executor and returns at once. A Call
        // can be enqueued only once, so each method builds a fresh one.
        createQueryResponseObjectCall.enqueue(createQueryResponseObjectCallback);

        // Returned before either callback runs. LiveData still hands the stored wrapper to
        // observers that attach after it is set.
        return newQueryResponseData;
    }

    /**
     * Hides a query with the same pattern: one wrapper later lands in the returned LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> postHideQueryRequest(String jwt, String univName, String courseId, HideQueryRequestModels hideQueryRequestModels) {
        MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> hideQueryResponseData = new MutableLiveData<>();

        // The hide and close methods pass the same model types, so choosing this API method is the
        // only thing that selects the hide endpoint.
        Call<HideQueryResponseModel> hideQueryResponseModelCall = queryPageApi.postHideQueryRequest(jwt, univName, courseId, hideQueryRequestModels);
        Callback<HideQueryResponseModel> hideQueryResponseModelCallback = new Callback<HideQueryResponseModel>() {
            @Override
            public void onResponse(Call<HideQueryResponseModel> call, Response<HideQueryResponseModel> response) {
                // response.code() is the HTTP status, such as 200 on success. The body is not read
                // here and is left to whoever observes the wrapper.
                NetworkDataWrapper<HideQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                hideQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<HideQueryResponseModel> call, Throwable t) {
                NetworkDataWrapper<HideQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                hideQueryResponseData.setValue(dataWrapper);
            }
        };
        hideQueryResponseModelCall.enqueue(hideQueryResponseModelCallback);

        return hideQueryResponseData;
    }

    /**
     * Closes a query. The steps match postHideQueryRequest, but the request goes to the close
     * endpoint.
     */
    public MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> postCloseQueryRequest(String jwt, String univName, String courseId, HideQueryRequestModels hideQueryRequestModels) {
        MutableLiveData<NetworkDataWrapper<HideQueryResponseModel>> closeQueryResponseData = new MutableLiveData<>();

        // The local names say hide, but this Call comes from postCloseQueryRequest.
        Call<HideQueryResponseModel> hideQueryResponseModelCall = queryPageApi.postCloseQueryRequest(jwt, univName, courseId, hideQueryRequestModels);
        Callback<HideQueryResponseModel> hideQueryResponseModelCallback = new Callback<HideQueryResponseModel>() {
            @Override
            public void onResponse(Call<HideQueryResponseModel> call, Response<HideQueryResponseModel> response) {
                NetworkDataWrapper<HideQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                // Writes into closeQueryResponseData, the object this method returns, so close and
                // hide results never mix.
                closeQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<HideQueryResponseModel> call, Throwable t) {
                NetworkDataWrapper<HideQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                closeQueryResponseData.setValue(dataWrapper);
            }
        };
        hideQueryResponseModelCall.enqueue(hideQueryResponseModelCallback);

        return closeQueryResponseData;
    }

    /**
     * Approves a query and delivers an ApproveQueryResponseModel through the returned LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<ApproveQueryResponseModel>> postApproveQueryRequest(String jwt, String univName, String courseId, ApproveQueryModel approveQueryModel) {
        MutableLiveData<NetworkDataWrapper<ApproveQueryResponseModel>> approveQueryResponseData = new MutableLiveData<>();

        Call<ApproveQueryResponseModel> approveQueryResponseModelCall = queryPageApi.postApproveQueryRequest(jwt, univName, courseId, approveQueryModel);
        Callback<ApproveQueryResponseModel> approveQueryResponseModelCallback = new Callback<ApproveQueryResponseModel>() {
            @Override
            public void onResponse(Call<ApproveQueryResponseModel> call, Response<ApproveQueryResponseModel> response) {
                NetworkDataWrapper<ApproveQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                approveQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<ApproveQueryResponseModel> call, Throwable t) {
                // A failed approval carries no response, so observers must read the throwable
                // instead of a body.
                NetworkDataWrapper<ApproveQueryResponseModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                approveQueryResponseData.setValue(dataWrapper);
            }
        };
        approveQueryResponseModelCall.enqueue(approveQueryResponseModelCallback);

        return approveQueryResponseData;
    }

    /**
     * Removes the pending query named in RemovePendingQueryModel; a reply is parsed as
     * SuccessResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postRemovePendingQueryRequest(String jwt, String univName, String courseId, RemovePendingQueryModel removePendingQueryModel) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> pendingQueryResponseData = new MutableLiveData<>();

        Call<SuccessResponseObject> pendingQueryResponseObjectCall = queryPageApi.postRemovePendingQueryRequest(jwt, univName, courseId, removePendingQueryModel);
        Callback<SuccessResponseObject> pendingQueryResponseObjectCallback = new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                // A server refusal still arrives here with its status code, not in onFailure.
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                pendingQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                pendingQueryResponseData.setValue(dataWrapper);
            }
        };
        pendingQueryResponseObjectCall.enqueue(pendingQueryResponseObjectCallback);

        return pendingQueryResponseData;
    }

    /**
     * Upvotes a query by its id. No request model is built, because the id travels in the GET
     * path.
     */
    public MutableLiveData<NetworkDataWrapper<UpvoteQueryResponseObject>> upVoteQuery(String jwt, String univName, String courseId, String queryId) {
        MutableLiveData<NetworkDataWrapper<UpvoteQueryResponseObject>> upvoteQueryResponseData = new MutableLiveData<>();

        // The raw queryId string is handed to Retrofit, which encodes it into the URL.
        Call<UpvoteQueryResponseObject> upvoteQueryResponseObjectCall = queryPageApi.upVoteQuery(jwt, univName, courseId, queryId);
        Callback<UpvoteQueryResponseObject> upvoteQueryResponseObjectCallback = new Callback<UpvoteQueryResponseObject>() {
            @Override
            public void onResponse(Call<UpvoteQueryResponseObject> call, Response<UpvoteQueryResponseObject> response) {
                NetworkDataWrapper<UpvoteQueryResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                upvoteQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<UpvoteQueryResponseObject> call, Throwable t) {
                NetworkDataWrapper<UpvoteQueryResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                upvoteQueryResponseData.setValue(dataWrapper);
            }
        };
        upvoteQueryResponseObjectCall.enqueue(upvoteQueryResponseObjectCallback);

        return upvoteQueryResponseData;
    }

    /**
     * Fetches an upload link for a query attachment. Only the link request is sent here, and no
     * file content passes through this method.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadQueryFileFetchRequest(String jwt, String univName, String courseId, FileUploadLinkRequest attachmentData) {
        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> fileUploadLinkResponseObjectData = new MutableLiveData<>();

        Call<FileUploadLinkResponse> fileUploadLinkResponseObjectCall = queryPageApi.uploadQueryFileFetchRequest(jwt, univName, courseId, attachmentData);
        Callback<FileUploadLinkResponse> fileUploadLinkResponseObjectCallback = new Callback<FileUploadLinkResponse>() {
            @Override
            public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                // The wrapper carries the whole Response, so its code must be checked before the
                // link in the body is used.
                NetworkDataWrapper<FileUploadLinkResponse> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                fileUploadLinkResponseObjectData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                NetworkDataWrapper<FileUploadLinkResponse> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                fileUploadLinkResponseObjectData.setValue(dataWrapper);
            }
        };
        fileUploadLinkResponseObjectCall.enqueue(fileUploadLinkResponseObjectCallback);

        return fileUploadLinkResponseObjectData;
    }

    /**
     * Requests attachment download details. The reply is parsed into
     * QueryAttachmentResponseDownload rather than streamed as bytes.
     */
    public MutableLiveData<NetworkDataWrapper<QueryAttachmentResponseDownload>> downloadQueryFile(String jwt, String univName, String courseId, QueryAttachmentRequestDownload attachmentRequestDownload) {
        MutableLiveData<NetworkDataWrapper<QueryAttachmentResponseDownload>> queryAttachmentResponseDataDownload = new MutableLiveData<>();

        Call<QueryAttachmentResponseDownload> queryAttachmentResponseDownloadCall = queryPageApi.downloadQueryFile(jwt, univName, courseId, attachmentRequestDownload);
        Callback<QueryAttachmentResponseDownload> queryAttachmentResponseDownloadCallback = new Callback<QueryAttachmentResponseDownload>() {
            @Override
            public void onResponse(Call<QueryAttachmentResponseDownload> call, Response<QueryAttachmentResponseDownload> response) {
                NetworkDataWrapper<QueryAttachmentResponseDownload> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                // Exactly one wrapper is set for this request, since Retrofit calls only one of
                // the two callbacks per enqueue.
                queryAttachmentResponseDataDownload.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<QueryAttachmentResponseDownload> call, Throwable t) {
                NetworkDataWrapper<QueryAttachmentResponseDownload> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                queryAttachmentResponseDataDownload.setValue(dataWrapper);
            }
        };
        queryAttachmentResponseDownloadCall.enqueue(queryAttachmentResponseDownloadCallback);

        return queryAttachmentResponseDataDownload;
    }

    /**
     * Raises the hand for the class named in the request model. The reply model is shared with
     * lowering.
     */
    public MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> queryRaiseHand(String jwt, String univName, String courseId, RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel) {
        MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> raiseLowerHandQueryResponseData = new MutableLiveData<>();

        Call<RaiseLowerHandQueryResModel> raiseLowerHandQueryResModelCall = queryPageApi.queryRaiseHand(jwt, univName, courseId, raiseLowerHandQueryReqModel);
        Callback<RaiseLowerHandQueryResModel> raiseLowerHandQueryResModelCallback = new Callback<RaiseLowerHandQueryResModel>() {
            @Override
            public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                // A refused raise, such as a 4xx, still comes through here with a null parsed
                // body.
                NetworkDataWrapper<RaiseLowerHandQueryResModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                raiseLowerHandQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                NetworkDataWrapper<RaiseLowerHandQueryResModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                raiseLowerHandQueryResponseData.setValue(dataWrapper);
            }
        };
        raiseLowerHandQueryResModelCall.enqueue(raiseLowerHandQueryResModelCallback);

        return raiseLowerHandQueryResponseData;
    }

    /**
     * Lowers the hand. It uses the same request and reply types as queryRaiseHand and differs only
     * in the endpoint.
     */
    public MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> queryLowerHand(String jwt, String univName, String courseId, RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel) {
        MutableLiveData<NetworkDataWrapper<RaiseLowerHandQueryResModel>> lowerLowerHandQueryResponseData = new MutableLiveData<>();

        // The variable names come from raise, but this Call is built from queryLowerHand.
        Call<RaiseLowerHandQueryResModel> raiseLowerHandQueryResModelCall = queryPageApi.queryLowerHand(jwt, univName, courseId, raiseLowerHandQueryReqModel);
        Callback<RaiseLowerHandQueryResModel> raiseLowerHandQueryResModelCallback = new Callback<RaiseLowerHandQueryResModel>() {
            @Override
            public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                NetworkDataWrapper<RaiseLowerHandQueryResModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                // Sets lowerLowerHandQueryResponseData, the object this method returns, so raise
                // and lower results stay separate.
                lowerLowerHandQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                NetworkDataWrapper<RaiseLowerHandQueryResModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                lowerLowerHandQueryResponseData.setValue(dataWrapper);
            }
        };
        raiseLowerHandQueryResModelCall.enqueue(raiseLowerHandQueryResModelCallback);

        return lowerLowerHandQueryResponseData;
    }

    /**
     * Records query analytics. The parameter names differ from the other methods, but the values
     * fill the same three headers in the same order, so classId is sent as the courseid header.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsQuery(String jwtToken, String universityName, String classId, AnalyticsQueryRequestObject analyticsQueryRequestObject) {

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsQueryResponseData = new MutableLiveData<>();

        // Arguments pass straight through to the API in order: token, university slug, then
        // classId.
        Call<SuccessResponseObject> analyticsQueryResponseObjectCall = queryPageApi.analyticsQuery(jwtToken, universityName, classId, analyticsQueryRequestObject);
        Callback<SuccessResponseObject> analyticsQueryResponseObjectCallback = new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                analyticsQueryResponseData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                // Like every failure path here, this stores no response and code 0, leaving the
                // Throwable as the only detail.
                analyticsQueryResponseData.setValue(dataWrapper);
            }
        };
        analyticsQueryResponseObjectCall.enqueue(analyticsQueryResponseObjectCallback);

        return analyticsQueryResponseData;
    }

}
