/*
 * Wraps each discussion endpoint in a method that starts the call asynchronously and returns a
 * LiveData for the caller to observe. Every method follows the same path: build a fresh
 * MutableLiveData, enqueue the Retrofit call, and return at once, with the LiveData empty until a
 * callback fires. The callback then sets one NetworkDataWrapper. On any HTTP reply the wrapper
 * holds the response and its status code with a null error; on a transport failure it holds null,
 * a code of 0 and the Throwable. A single API proxy per repository instance serves all calls, and
 * getInstance returns a shared instance.
 */
package com.evneto.acadly.android.discussion_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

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
import com.evneto.acadly.android.discussion_page_module.network.DiscussionPageApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudGenerateReqModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionPageRepository {

    /**
     * Retrofit proxy built once in the constructor and used by every request method below. This
     * class keeps no per-request state.
     */
    private DiscussionPageApi discussionApi;
    /**
     * Set on the first call to getInstance and reused by every later call.
     */
    private static DiscussionPageRepository sharedInstance;

    /**
     * Builds the repository on the first call and returns that same object afterwards. The
     * assignment inside the conditional both stores the new instance and yields it.
     */
    public static DiscussionPageRepository getInstance() {
        return sharedInstance == null ? sharedInstance = new DiscussionPageRepository() : sharedInstance;
    }

    /**
     * This constructor is public, so code may also build separate repositories, each with its own
     * proxy from RetrofitService.
     */
    public DiscussionPageRepository() {
        discussionApi = RetrofitService.createService(DiscussionPageApi.class);
    }

    /**
     * Posts a new discussion and reports the created item through the returned LiveData. The other
     * methods follow this same pattern.
     */
    public MutableLiveData<NetworkDataWrapper<DissActivityItem>> createDiscussion(String token, String univSlug,
                                                                                  String courseId, CreateDiscussionRequestObject requestObject) {

        // Each call gets a new LiveData, so observers must watch the object this call returns. It
        // receives exactly one value from this request.
        MutableLiveData<NetworkDataWrapper<DissActivityItem>> liveData = new MutableLiveData<>();

        // enqueue sends the request on a background thread and returns immediately, so the return
        // statement below runs before either callback.
        discussionApi.createDiscussion(token, univSlug, courseId, requestObject).enqueue(new Callback<DissActivityItem>() {
            @Override
            public void onResponse(Call<DissActivityItem> call, Response<DissActivityItem> response) {
                NetworkDataWrapper<DissActivityItem> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                // setValue must run on the main thread, so this relies on Retrofit's Android
                // default of delivering callbacks there.
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<DissActivityItem> call, Throwable t) {
                // Network errors, timeouts and bodies the converter cannot parse all land here.
                // Code 0, which no HTTP reply uses, marks that no response exists.
                NetworkDataWrapper<DissActivityItem> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        // Returned empty; the value appears only after a callback has run.
        return liveData;
    }

    /**
     * Sends edited discussion details. The flow matches createDiscussion, and the reply carries
     * the updated fields.
     */
    public MutableLiveData<NetworkDataWrapper<AddDiscussionResponseObject>> addDiscussionDetails(String token, String univSlug,
                                                                                                 String courseId, AddDiscussionRequestObject requestObject) {

        MutableLiveData<NetworkDataWrapper<AddDiscussionResponseObject>> liveData = new MutableLiveData<>();

        // The request object goes to the API unchanged. The repository adds no checks, so empty
        // ids reach the server as given.
        discussionApi.addDiscussionDetails(token, univSlug, courseId, requestObject).enqueue(new Callback<AddDiscussionResponseObject>() {
            @Override
            public void onResponse(Call<AddDiscussionResponseObject> call, Response<AddDiscussionResponseObject> response) {
                NetworkDataWrapper<AddDiscussionResponseObject> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<AddDiscussionResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddDiscussionResponseObject> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * Removes a discussion through the DELETE-with-body endpoint. The only result is a
     * SuccessResponseObject, so callers read the status code to tell a removal from a refusal.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeDiscussionRequest(String token, String univSlug,
                                                                                              String courseId, RemoveDiscRequestObject requestObject) {

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();

        discussionApi.removeDiscussionRequest(token, univSlug, courseId, requestObject).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // Code 0 here separates a lost connection from a server refusal, which arrives
                // through onResponse with its own status code.
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * Publishes a discussion. The reply carries the assigned numbers and the publish time as
     * Strings, and this method does not parse them.
     */
    public MutableLiveData<NetworkDataWrapper<PublishDiscussionResponseObject>> publishDiscussion(String token, String univSlug,
                                                                                                  String courseId, PublishDiscussionRequestObject requestObject) {

        MutableLiveData<NetworkDataWrapper<PublishDiscussionResponseObject>> liveData = new MutableLiveData<>();

        discussionApi.publishDiscussion(token, univSlug, courseId, requestObject).enqueue(new Callback<PublishDiscussionResponseObject>() {
            @Override
            public void onResponse(Call<PublishDiscussionResponseObject> call, Response<PublishDiscussionResponseObject> response) {
                // The whole Response is stored, not just its body, so callers can also read
                // headers or the error body of a rejected publish.
                NetworkDataWrapper<PublishDiscussionResponseObject> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<PublishDiscussionResponseObject> call, Throwable t) {
                NetworkDataWrapper<PublishDiscussionResponseObject> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }



    /**
     * Sets analytics for a discussion. Only a success object or a failure comes back.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsDiscussion(String token, String univSlug,
                                                                                          String courseId, AnalyticsDiscussionRequestObject requestObject) {

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();

        discussionApi.analyticsDiscussion(token, univSlug, courseId, requestObject).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }



    /**
     * Asks the server to build the word cloud. It shares its reply type and flow with
     * editWordList, so one observer handler can serve both.
     */
    public MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> generateWordCloud(String token, String univSlug,
                                                                                         String courseId, WordCloudGenerateReqModel requestObject) {

        MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> liveData = new MutableLiveData<>();

        discussionApi.generateWordCloud(token, univSlug, courseId, requestObject).enqueue(new Callback<WordCloudResponseModel>() {
            @Override
            public void onResponse(Call<WordCloudResponseModel> call, Response<WordCloudResponseModel> response) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<WordCloudResponseModel> call, Throwable t) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * Sends a changed word list using the same request model as generation.
     */
    public MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> editWordList(String token, String univSlug,
                                                                                    String courseId, WordCloudGenerateReqModel requestObject) {

        MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> liveData = new MutableLiveData<>();

        discussionApi.editWordList(token, univSlug, courseId, requestObject).enqueue(new Callback<WordCloudResponseModel>() {
            @Override
            public void onResponse(Call<WordCloudResponseModel> call, Response<WordCloudResponseModel> response) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<WordCloudResponseModel> call, Throwable t) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * The only read in this class: discussionId goes into the URL path, so no body is built, and
     * the same word cloud reply type comes back.
     */
    public MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> getWordCloudDetails(String token, String univSlug,
                                                                                           String courseId, String discussionId) {

        MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> liveData = new MutableLiveData<>();

        // A null discussionId makes Retrofit throw while building the request, before enqueue
        // runs, so the caller gets an exception instead of a LiveData.
        discussionApi.getWordCloudDetails(token, univSlug, courseId, discussionId).enqueue(new Callback<WordCloudResponseModel>() {
            @Override
            public void onResponse(Call<WordCloudResponseModel> call, Response<WordCloudResponseModel> response) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<WordCloudResponseModel> call, Throwable t) {
                NetworkDataWrapper<WordCloudResponseModel> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }


    /**
     * Requests download details for an attachment and wraps the reply like the other methods.
     */
    public MutableLiveData<NetworkDataWrapper<DiscussionAttachmentResponseDownload>> downloadDiscussionFile(String token, String univSlug,
                                                                                                             String courseId, DiscussionAttachmentRequestDownload requestObject) {

        MutableLiveData<NetworkDataWrapper<DiscussionAttachmentResponseDownload>> liveData = new MutableLiveData<>();

        discussionApi.downloadDiscussionFile(token, univSlug, courseId, requestObject).enqueue(new Callback<DiscussionAttachmentResponseDownload>() {
            @Override
            public void onResponse(Call<DiscussionAttachmentResponseDownload> call, Response<DiscussionAttachmentResponseDownload> response) {
                NetworkDataWrapper<DiscussionAttachmentResponseDownload> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<DiscussionAttachmentResponseDownload> call, Throwable t) {
                NetworkDataWrapper<DiscussionAttachmentResponseDownload> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * Edits a published discussion using the shared edit model. Only a success object comes back.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedDiscussion(String token, String univSlug,
                                                                                              String courseId, EditPubActivityReqMainModel requestModel) {

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();

        discussionApi.editPublishedDiscussion(token, univSlug, courseId, requestModel).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        return liveData;
    }

    /**
     * Requests an upload link. Like every method here, it enqueues its Call once and never
     * retries, so its LiveData fires at most once.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadDiscussionFileFetchRequest(String token, String univSlug,
                                                                                                        String courseId, FileUploadLinkRequest requestModel) {

        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> liveData = new MutableLiveData<>();

        discussionApi.uploadDiscussionFileFetchRequest(token, univSlug, courseId, requestModel).enqueue(new Callback<FileUploadLinkResponse>() {
            @Override
            public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                NetworkDataWrapper<FileUploadLinkResponse> networkData = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkData);
            }

            @Override
            public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                NetworkDataWrapper<FileUploadLinkResponse> networkData = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkData);
            }
        });

        // If nothing observes this LiveData yet, the result is kept and delivered to any observer
        // attached later.
        return liveData;
    }

}
