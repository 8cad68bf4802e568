/*
 * Wraps the CommentsApi endpoints in asynchronous calls that report back to the caller. Every
 * method except getInstance and exportCommentAnalytics starts a call through the shared
 * commentsApi proxy and returns a fresh MutableLiveData at once. Later it sets on that LiveData a
 * NetworkDataWrapper that holds either the Retrofit response and its HTTP code, or a null
 * response, code 0 and the Throwable when the transport fails. exportCommentAnalytics instead
 * reports through a ServerCallback and turns non-200 or empty replies into ApiError objects. One
 * repository is shared through getInstance, so every caller uses the same commentsApi.
 */
package com.evneto.acadly.android.comments_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.comments_module.models.download_file_models.DownloadCommentFileResponse;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.GetNewCommentsDetails;
import com.evneto.acadly.android.comments_module.models.get_comments_models.LiveCommentsRequestObject;
import com.evneto.acadly.android.comments_module.models.like_details_models.LikeDetailsResponseObject;
import com.evneto.acadly.android.comments_module.models.mark_comments_models.MarkCommentRequestObject;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.network.CommentsApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.new_design.utils.ServerCallback;
import com.evneto.acadly.android.new_design.utils.annotations.ExportOption;
import com.evneto.acadly.android.util.error_utils.ErrorUtil;
import com.evneto.acadly.models.ChatModels.ChatPointRequestModel;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.errors.ApiError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsRepository {

    /**
     * Lazily created shared instance; it stays null until the first getInstance call.
     */
    private static CommentsRepository instance;
    /**
     * Retrofit proxy for CommentsApi, built when the repository is constructed. Every method below
     * issues its requests through it.
     */
    private CommentsApi commentsApi = RetrofitService.createService(CommentsApi.class);

    /**
     * Returns the single shared repository. It creates the repository on the first call, so later
     * calls get the same object and the same commentsApi.
     */
    public static CommentsRepository getInstance() {
        if (instance == null) {
            instance = new CommentsRepository();
        }
        return instance;
    }

    /**
     * Fetches the comments for one context. The returned LiveData is empty at first and receives
     * exactly one NetworkDataWrapper when the call ends. Observers must check the wrapper: a
     * non-null response can still carry an error status, while code 0 with a Throwable means no
     * HTTP response arrived.
     */
    public MutableLiveData<NetworkDataWrapper<GetNewCommentsDetails>> getComments(String token,
                                                                            String univSlug,
                                                                            String courseId,
                                                                            String context,
                                                                            String contextId,
                                                                            String lid,
                                                                            String subContext) {
        MutableLiveData<NetworkDataWrapper<GetNewCommentsDetails>> liveData = new MutableLiveData<>();
        // enqueue runs the request off the calling thread and returns at once, so the LiveData is
        // handed back before any value is set. Retrofit then calls exactly one of onResponse or
        // onFailure.
        commentsApi.getComments(token, univSlug, courseId, context, contextId, lid, subContext).enqueue(new Callback<GetNewCommentsDetails>() {
            @Override
            public void onResponse(Call<GetNewCommentsDetails> call, Response<GetNewCommentsDetails> response) {
                // Every HTTP status lands here, including 4xx and 5xx. The raw response and its
                // code are passed on unchanged for the observer to judge.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                // setValue must run on the main thread, so this relies on Retrofit delivering the
                // callback there.
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<GetNewCommentsDetails> call, Throwable t) {
                // A transport failure such as a lost connection has no HTTP code. Using 0 sets it
                // apart from any real status.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Sends a ChatSubscriptionRequestModel to the subscription endpoint. The result arrives on the
     * returned LiveData in the same wrapper form as getComments.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> commentSubscribe(String token,
                                                                                       String univSlug,
                                                                                       String courseId,
                                                                                       ChatSubscriptionRequestModel data) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.commentSubscribe(token, univSlug, courseId, data).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // Same code-0 convention as getComments, so one observer check handles transport
                // failure for every LiveData method.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Requests the comment export through the LiveData path. type, id and univSlug fill the
     * Authorization, univSlug and courseid headers by position, and email goes straight into the
     * email query.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> exportCommentAnalyticsData(String type,
                                                                                        String id,
                                                                                        String univSlug,
                                                                                        String context,
                                                                                        String contextId,
                                                                                        String email) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.exportCommentAnalyticsData(type, id, univSlug, context, contextId, email).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Posts a new comment and delivers the CommentsData reply. The parameters map by position:
     * type becomes the Authorization header, id the univSlug header and univSlug the courseid
     * header. The methods after this one use the same mapping.
     */
    public MutableLiveData<NetworkDataWrapper<CommentsData>> addNewComments(String type,
                                                                                             String id,
                                                                                             String univSlug,
                                                                                             SubmitContextCommentRequestObject submitContextCommentRequestObject) {
        MutableLiveData<NetworkDataWrapper<CommentsData>> liveData = new MutableLiveData<>();
        commentsApi.addNewComments(type, id, univSlug, submitContextCommentRequestObject).enqueue(new Callback<CommentsData>() {
            @Override
            public void onResponse(Call<CommentsData> call, Response<CommentsData> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<CommentsData> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }


    /**
     * Posts a ChatPointRequestModel to the award endpoint. On a transport failure the observer
     * sees code 0 and the Throwable rather than a response.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> chatPointAward(String type,
                                                                                     String id,
                                                                                     String univSlug,
                                                                                     ChatPointRequestModel data) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.chatPointAward(type, id, univSlug, data).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Asks the server for upload link data through a FileUploadLinkRequest. The reply is a
     * FileUploadLinkResponse, and this method sends no file bytes itself.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadCommentFileFetchRequest(String type,
                                                                                                     String id,
                                                                                                     String univSlug,
                                                                                                     FileUploadLinkRequest request) {
        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> liveData = new MutableLiveData<>();
        commentsApi.uploadCommentFileFetchRequest(type, id, univSlug, request).
                enqueue(new Callback<FileUploadLinkResponse>() {
                    @Override
                    public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                        NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                                (response, response.code(), null);
                        liveData.setValue(networkDataWrapper);
                    }

                    @Override
                    public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                        NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                        liveData.setValue(networkDataWrapper);
                    }

                });
        return liveData;
    }

    /**
     * Requests download data for a file attached to a comment, identified by the commentId and
     * fileName query values.
     */
    public MutableLiveData<NetworkDataWrapper<DownloadCommentFileResponse>> downloadCommentFile(String type,
                                                                                 String id,
                                                                                 String univSlug,
                                                                                 String commentId,
                                                                                 String fileName) {
        MutableLiveData<NetworkDataWrapper<DownloadCommentFileResponse>> liveData = new MutableLiveData<>();
        commentsApi.downloadCommentFile(type, id, univSlug, commentId,fileName).enqueue(new Callback<DownloadCommentFileResponse>() {
            @Override
            public void onResponse(Call<DownloadCommentFileResponse> call, Response<DownloadCommentFileResponse> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<DownloadCommentFileResponse> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Fetches like details for one comment. commentId is placed in the URL path rather than in the
     * query, so it must not be null.
     */
    public MutableLiveData<NetworkDataWrapper<LikeDetailsResponseObject>> getLikesDetails(String type,
                                                                                          String id,
                                                                                          String univSlug,
                                                                                          String commentId) {
        MutableLiveData<NetworkDataWrapper<LikeDetailsResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.getLikesDetails(type, id, univSlug, commentId).enqueue(new Callback<LikeDetailsResponseObject>() {
            @Override
            public void onResponse(Call<LikeDetailsResponseObject> call, Response<LikeDetailsResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<LikeDetailsResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Sends a DELETE for the given commentId. A wrapper with a response only means the HTTP
     * exchange finished, so the observer still reads the code to see whether the removal was
     * accepted.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postRemoveComments(String type,
                                                                                         String id,
                                                                                         String univSlug,
                                                                                         String commentId) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.postRemoveComments(type, id, univSlug, commentId).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Posts a MarkCommentRequestObject to the mark endpoint and reports the outcome on the
     * returned LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postMarkComments(String type,
                                                                                        String id,
                                                                                        String univSlug,
                                                                                        MarkCommentRequestObject data) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.postMarkComments(type, id, univSlug, data).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Posts a LiveCommentsRequestObject to the seen endpoint. A fresh LiveData is made for each
     * call, so separate requests never share results.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postLiveCommentSeen(String type,
                                                                                          String id,
                                                                                          String univSlug,
                                                                                          LiveCommentsRequestObject data) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        commentsApi.postLiveCommentSeen(type, id, univSlug, data).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>
                        (response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    public void exportCommentAnalytics(String roles,
                                    String slug,
                                    String courseId,
                                    String context,
                                    String contextId,
                                    @ExportOption int exportAll,
                                    ServerCallback<SuccessResponseObject> callback) {
        commentsApi.exportCommentAnalyticsData
                (roles, slug, courseId, context, contextId, AnalyticsExt.getExportOptionString(exportAll))
                .enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                // Only status 200 with a non-null body counts as success. Other 2xx codes such as
                // 204, or a 200 with no body, fall through to the error branch.
                if(response.code() == 200 && Utils.nonNull(response.body())){
                    callback.onSuccess(response.body());
                }else{
                    // parseError builds an ApiError from the response. The branches below forward
                    // it as it is or patch it first.
                    ApiError error = ErrorUtil.parseError(response);
                    // When the parsed error has a non-empty message, it is forwarded without this
                    // code setting statusCode.
                    if(Utils.nonNull(error) && Utils.nonEmpty(error.message)){
                        callback.onFailure(error);
                    }else{
                        // A null parse result is replaced by an empty ApiError so the status code
                        // can still be attached.
                        if(error == null){
                            error = new ApiError();
                        }
                        // Example: a 500 reply whose parsed error has no message reaches onFailure
                        // as an ApiError with statusCode 500.
                        error.statusCode = response.code();
                        callback.onFailure(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // No HTTP response exists here, so only the Throwable's message is copied, and
                // statusCode keeps whatever a new ApiError holds.
                ApiError apiError = new ApiError();
                apiError.message = t.getMessage();
                callback.onFailure(apiError);
            }
        });
    }
}
