/*
 * Wraps PollPageApi so callers receive results as LiveData or through a callback instead of
 * handling Retrofit calls. Each LiveData method enqueues one asynchronous request and at once
 * returns a new MutableLiveData, which stays empty until the callback sets one NetworkDataWrapper.
 * On any HTTP reply the wrapper holds the Response, its status code and no error; on a transport
 * failure it holds no response, code 0 and the Throwable. Non-2xx replies therefore come through
 * the success path, and callers must inspect the code. editPublishedPoll alone reports through
 * ResultCallback, turning every failure into null, and getPollDataRequest alone passes response
 * headers to CurrentStateUtil.
 */
package com.evneto.acadly.android.poll_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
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
import com.evneto.acadly.android.poll_page_module.network.PollPageApi;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubPollReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.PollEditModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollPageRepository {

    /**
     * Lazily created instance handed out by getInstance. The constructor is public, so code
     * calling it directly gets a separate object.
     */
    private static PollPageRepository instance;
    /**
     * Retrofit-generated PollPageApi proxy, built once per repository and reused for every request
     * the methods below send.
     */
    private PollPageApi api;

    /**
     * Builds the API proxy through RetrofitService.createService; every request method relies on
     * api having been set here.
     */
    public PollPageRepository(){
        api = RetrofitService.createService(PollPageApi.class);
    }

    /**
     * Returns the shared repository, constructing it on the first call and returning that same
     * object on later calls.
     */
    public static PollPageRepository getInstance(){

        if(instance == null){
            instance = new PollPageRepository();
        }

        return instance;
    }

    /**
     * Callback used by editPublishedPoll. It receives the parsed body on a 2xx reply and null on
     * an HTTP error or transport failure, so a null carries no reason.
     */
    public interface ResultCallback{

        void onResponse(SuccessResponseObject successResponseObject);
    }

    /**
     * Creates a poll. Retrofit calls exactly one of onResponse or onFailure per enqueued call, so
     * the returned LiveData receives one value. setValue must run on the main thread, which
     * matches Retrofit's default Android callback executor.
     */
    public MutableLiveData<NetworkDataWrapper<PollActivityItem>> createPollRequest(String accessToken, String univSlug,
                                                                                   String courseId, CreatePollRequestObject createPollRequestObject){

        // A fresh LiveData for each call, so a result reaches only observers of the object
        // returned here; it holds no value until a callback fires.
        MutableLiveData<NetworkDataWrapper<PollActivityItem>> getCreatePollStatusLiveData = new MutableLiveData<>();

        api.createPollRequest(accessToken, univSlug, courseId, createPollRequestObject)
                .enqueue(new Callback<PollActivityItem>() {
                    @Override
                    public void onResponse(Call<PollActivityItem> call, Response<PollActivityItem> response) {

                        // Wraps any HTTP reply with its status code. For example, a 403 lands here
                        // with code 403 and a null error; Response.body() is then null and the
                        // server's message sits in errorBody().
                        NetworkDataWrapper<PollActivityItem> getCreatePollStatusWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        getCreatePollStatusLiveData.setValue(getCreatePollStatusWrapper);
                    }

                    @Override
                    public void onFailure(Call<PollActivityItem> call, Throwable t) {

                        // No HTTP reply at all, for example no connection, a timeout or a body the
                        // converter could not parse. The wrapper gets a null response and the
                        // Throwable, and code 0 can never be a real HTTP status.
                        NetworkDataWrapper<PollActivityItem> getCreatePollStatusWrapper = new NetworkDataWrapper<>(null, 0, t);
                        getCreatePollStatusLiveData.setValue(getCreatePollStatusWrapper);
                    }
                });

        // Returned before the request completes; observers receive the wrapper later.
        return getCreatePollStatusLiveData;
    }

    /**
     * Adds a question to a poll, using the same one-value LiveData pattern as createPollRequest,
     * with the reply typed as GetPollQuestion.
     */
    public MutableLiveData<NetworkDataWrapper<GetPollQuestion>> postPollAddQuestion(String accessToken, String univSlug,
                                                                                   String courseId, PollSaveQuestion pollSaveQuestion){

        MutableLiveData<NetworkDataWrapper<GetPollQuestion>> getQuesitonLiveData = new MutableLiveData<>();

        api.postPollAddQuestion(accessToken, univSlug, courseId, pollSaveQuestion)
                .enqueue(new Callback<GetPollQuestion>() {
                    @Override
                    public void onResponse(Call<GetPollQuestion> call, Response<GetPollQuestion> response) {

                        // A rejected question also arrives here, so observers check the code
                        // before reading the body.
                        NetworkDataWrapper<GetPollQuestion> getQuestionWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        getQuesitonLiveData.setValue(getQuestionWrapper);
                    }

                    @Override
                    public void onFailure(Call<GetPollQuestion> call, Throwable t) {

                        // No reply: null response, code 0 and the cause.
                        NetworkDataWrapper<GetPollQuestion> getQuestionWrapper = new NetworkDataWrapper<>(null, 0, t);
                        getQuesitonLiveData.setValue(getQuestionWrapper);
                    }
                });


        return getQuesitonLiveData;
    }

    /**
     * Asks the server for a poll attachment. The reply is parsed into a
     * PollAttachmentResponseDownload model rather than handed over as a raw byte stream.
     */
    public MutableLiveData<NetworkDataWrapper<PollAttachmentResponseDownload>> downloadPollFile(String accessToken, String univSlug,
                                                                                                          String courseId, PollAttachmentRequestDownload pollAttachmentRequestDownload){

        MutableLiveData<NetworkDataWrapper<PollAttachmentResponseDownload>> responseMutableLiveData = new MutableLiveData<>();

        api.downloadPollFile(accessToken, univSlug, courseId, pollAttachmentRequestDownload)
                .enqueue(new Callback<PollAttachmentResponseDownload>() {
                    @Override
                    public void onResponse(Call<PollAttachmentResponseDownload> call, Response<PollAttachmentResponseDownload> response) {

                        // Any status is wrapped as is; the model is only present in the Response
                        // for 2xx replies.
                        NetworkDataWrapper<PollAttachmentResponseDownload> getFileWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(getFileWrapper);
                    }

                    @Override
                    public void onFailure(Call<PollAttachmentResponseDownload> call, Throwable t) {

                        // Transport or parsing failure, marked by code 0 and the Throwable.
                        NetworkDataWrapper<PollAttachmentResponseDownload> getFileWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(getFileWrapper);
                    }
                });


        return responseMutableLiveData;
    }

    /**
     * Sends poll edits through POST /polls/edit and returns a LiveData. Compare editPublishedPoll,
     * which uses PUT and reports through a callback.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPollData(String accessToken, String univSlug,
                                                                                   String courseId, PollEditModel pollEditModel){

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> responseMutableLiveData = new MutableLiveData<>();

        api.editPollData(accessToken, univSlug, courseId, pollEditModel)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                        // The SuccessResponseObject body is available from the Response only when
                        // the status is 2xx.
                        NetworkDataWrapper<SuccessResponseObject> getEditWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(getEditWrapper);
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                        // No HTTP reply, so observers see code 0 and the error.
                        NetworkDataWrapper<SuccessResponseObject> getEditWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(getEditWrapper);
                    }
                });


        return responseMutableLiveData;
    }

    /**
     * Edits a published poll and reports through resultCallback instead of LiveData; nothing is
     * returned. resultCallback must not be null, because each branch below calls it without a
     * check, once per request.
     */
    public void editPublishedPoll(String accessToken, String univSlug, String courseId, EditPubPollReqMainModel editPubPollReqMainModel,
                                            ResultCallback resultCallback){

        api.editPublishedPoll(accessToken, univSlug, courseId, editPubPollReqMainModel)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                        // isSuccessful means a status from 200 to 299, and only then is the body
                        // forwarded. That body can itself be null when the reply has no content,
                        // for example a 204.
                        if(response.isSuccessful()){
                            resultCallback.onResponse(response.body());
                        }else {
                            // An error status such as 400 or 500: the error body is dropped and
                            // the caller gets null, exactly as for a network failure.
                            resultCallback.onResponse(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                        // Transport or parse failure; the Throwable is discarded and only null
                        // reaches the caller.
                        resultCallback.onResponse(null);
                    }
                });
    }


    /**
     * Fetches analytics for pollId, which goes into the URL path, and delivers the outcome as a
     * one-value LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<PollAnalyticsModel>> getPollAnalyticsRequest(String accessToken, String univSlug,
                                                                                         String courseId, String pollId){

        MutableLiveData<NetworkDataWrapper<PollAnalyticsModel>> responseMutableLiveData = new MutableLiveData<>();

        api.getPollAnalyticsRequest(accessToken, univSlug, courseId, pollId)
                .enqueue(new Callback<PollAnalyticsModel>() {
                    @Override
                    public void onResponse(Call<PollAnalyticsModel> call, Response<PollAnalyticsModel> response) {

                        // Wrapped unchanged; the analytics model is null inside the Response
                        // unless the status was 2xx.
                        NetworkDataWrapper<PollAnalyticsModel> getPollAnalyticsWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(getPollAnalyticsWrapper);
                    }

                    @Override
                    public void onFailure(Call<PollAnalyticsModel> call, Throwable t) {

                        // Failure before any reply: code 0 and the cause.
                        NetworkDataWrapper<PollAnalyticsModel> getPollAnalyticsWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(getPollAnalyticsWrapper);
                    }
                });


        return responseMutableLiveData;
    }


    /**
     * Loads poll details. firstAccess is passed through unchanged as a query value, and successful
     * replies also hand their headers to CurrentStateUtil.
     */
    public MutableLiveData<NetworkDataWrapper<GetPollDetails>> getPollDataRequest(String accessToken,
                                                                                     String univSlug, String courseId,
                                                                                     String pollId, String firstAccess){

        MutableLiveData<NetworkDataWrapper<GetPollDetails>> getPollDetailsLiveData = new MutableLiveData<>();

        api.getPollDataRequest(accessToken, univSlug, courseId, pollId, firstAccess)
                .enqueue(new Callback<GetPollDetails>() {
                    @Override
                    public void onResponse(Call<GetPollDetails> call, Response<GetPollDetails> response) {

                        // Only 2xx replies reach CurrentStateUtil, so headers from error responses
                        // are never passed on. The call comes before setValue, so it runs before
                        // observers are notified of the new value.
                        if(response.isSuccessful()) {
                            CurrentStateUtil.setCurrentTimeOffset(response.headers());
                        }

                        // The wrapper is published for every HTTP reply, whether or not the
                        // headers were used above.
                        NetworkDataWrapper<GetPollDetails>  getPollDetailsWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        getPollDetailsLiveData.setValue(getPollDetailsWrapper);
                    }

                    @Override
                    public void onFailure(Call<GetPollDetails> call, Throwable t) {

                        // No reply means no headers, so CurrentStateUtil is not called; observers
                        // get code 0 and the cause.
                        NetworkDataWrapper<GetPollDetails>  getPollDetailsWrapper = new NetworkDataWrapper<>(null, 0, t);
                        getPollDetailsLiveData.setValue(getPollDetailsWrapper);
                    }
                });

        return getPollDetailsLiveData;
    }

    /**
     * Publishes a poll. Observers get the raw Response, so a refused publish shows up as a non-2xx
     * code, not as a Throwable.
     */
    public MutableLiveData<NetworkDataWrapper<GetPollPublishResponseObject>> postPollPublish(String accessToken, String univSlug,
                                                                                             String courseId, CreatePollPublishRequestObject createPollPublishRequestObject){

        MutableLiveData<NetworkDataWrapper<GetPollPublishResponseObject>> responseMutableLiveData = new MutableLiveData<>();


        api.postPollPublish(accessToken, univSlug, courseId, createPollPublishRequestObject)
                .enqueue(new Callback<GetPollPublishResponseObject>() {
                    @Override
                    public void onResponse(Call<GetPollPublishResponseObject> call, Response<GetPollPublishResponseObject> response) {

                        // Status code travels with the Response so observers can tell acceptance
                        // from rejection.
                        NetworkDataWrapper<GetPollPublishResponseObject> getPollPublishWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(getPollPublishWrapper);
                    }

                    @Override
                    public void onFailure(Call<GetPollPublishResponseObject> call, Throwable t) {

                        // Network or conversion failure, marked by code 0.
                        NetworkDataWrapper<GetPollPublishResponseObject> getPollPublishWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(getPollPublishWrapper);
                    }
                });

        return responseMutableLiveData;
    }

    /**
     * Stops a poll with StopActivityRequestModel as the body; the SuccessResponseObject result is
     * wrapped like the other write operations.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postPollStop(String accessToken, String univSlug,
                                                                                           String courseId, StopActivityRequestModel postPollStopObject){

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> responseMutableLiveData = new MutableLiveData<>();

        api.postPollStop(accessToken, univSlug, courseId, postPollStopObject)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                        // Any HTTP reply, including an error status, is delivered here with its
                        // code.
                        NetworkDataWrapper<SuccessResponseObject> postEditStatusWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(postEditStatusWrapper);
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                        // Failure with no HTTP reply: null response, code 0 and the Throwable.
                        NetworkDataWrapper<SuccessResponseObject> postEditStatusWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(postEditStatusWrapper);
                    }
                });

        return responseMutableLiveData;
    }

    /**
     * Edits a question. The result shape matches postPollAddQuestion, so the same observer logic
     * can handle both.
     */
    public MutableLiveData<NetworkDataWrapper<GetPollQuestion>> postPollEditQuestion(String accessToken, String univSlug,
                                                                       String courseId, PollEditQuestion pollEditQuestion){

        MutableLiveData<NetworkDataWrapper<GetPollQuestion>> getQuesitonLiveData = new MutableLiveData<>();

        api.postPollEditQuestion(accessToken, univSlug,
                courseId, pollEditQuestion)
                .enqueue(new Callback<GetPollQuestion>() {
                    @Override
                    public void onResponse(Call<GetPollQuestion> call, Response<GetPollQuestion> response) {

                        // Wrapped with its code; the GetPollQuestion body is only present for 2xx
                        // statuses.
                        NetworkDataWrapper<GetPollQuestion> getQuestionWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        getQuesitonLiveData.setValue(getQuestionWrapper);
                    }

                    @Override
                    public void onFailure(Call<GetPollQuestion> call, Throwable t) {

                        // No HTTP reply: code 0 and the cause.
                        NetworkDataWrapper<GetPollQuestion> getQuestionWrapper = new NetworkDataWrapper<>(null, 0, t);
                        getQuesitonLiveData.setValue(getQuestionWrapper);
                    }
                });

        return getQuesitonLiveData;

    }

    /**
     * Submits answers from PollSubmitDetails. On a 2xx reply, the wrapped Response carries a
     * PollSubmitReturnResponse with the submission time, the submission map and the stats.
     */
    public MutableLiveData<NetworkDataWrapper<PollSubmitReturnResponse>> postPollSubmit(String accessToken, String univSlug,
                                                                          String courseId, PollSubmitDetails pollSubmitDetails){

        MutableLiveData<NetworkDataWrapper<PollSubmitReturnResponse>> responseMutableLiveData = new MutableLiveData<>();


        api.postPollSubmit(accessToken, univSlug,
                courseId, pollSubmitDetails)
                .enqueue(new Callback<PollSubmitReturnResponse>() {
                    @Override
                    public void onResponse(Call<PollSubmitReturnResponse> call, Response<PollSubmitReturnResponse> response) {

                        // An error status such as 409 arrives here too, with a null body, so
                        // observers check the code first.
                        NetworkDataWrapper<PollSubmitReturnResponse> postSubmitStatusWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(postSubmitStatusWrapper);
                    }

                    @Override
                    public void onFailure(Call<PollSubmitReturnResponse> call, Throwable t) {

                        // Network or conversion failure, marked by code 0 and the Throwable.
                        NetworkDataWrapper<PollSubmitReturnResponse> postSubmitStatusWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(postSubmitStatusWrapper);
                    }
                });

        return responseMutableLiveData;
    }


    /**
     * Removes a poll through the DELETE endpoint that carries a body; classId, pollId and toBeDone
     * travel in that body.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removePollRequest(String accessToken, String univSlug,
                                                                                        String courseId, RemovePollRequestObject removePollRequestObject){

        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> responseMutableLiveData = new MutableLiveData<>();


        api.removePollRequest(accessToken, univSlug, courseId, removePollRequestObject)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                        // Any HTTP reply is wrapped with its status; the SuccessResponseObject
                        // exists only for 2xx.
                        NetworkDataWrapper<SuccessResponseObject> postRemoveStatusWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(postRemoveStatusWrapper);
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                        // No reply: null response, code 0 and the cause.
                        NetworkDataWrapper<SuccessResponseObject> postRemoveStatuWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(postRemoveStatuWrapper);
                    }
                });

        return responseMutableLiveData;
    }




    /**
     * Fetches an upload link only. No file bytes are sent by this method, because the request body
     * is a FileUploadLinkRequest.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadPollFileFetchRequest(String accessToken, String univSlug,
                                                                                                  String courseId, FileUploadLinkRequest fileUploadLinkRequest){

        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> responseMutableLiveData = new MutableLiveData<>();

        api.uploadPollFileFetchRequest(accessToken, univSlug, courseId, fileUploadLinkRequest)
                .enqueue(new Callback<FileUploadLinkResponse>() {
                    @Override
                    public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {

                        // The upload-link details are read from the Response body, which is
                        // present only for 2xx replies.
                        NetworkDataWrapper<FileUploadLinkResponse> getFileFetchWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                        responseMutableLiveData.setValue(getFileFetchWrapper);
                    }

                    @Override
                    public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {

                        // Transport or parse failure, marked by code 0.
                        NetworkDataWrapper<FileUploadLinkResponse> getFileFetchWrapper = new NetworkDataWrapper<>(null, 0, t);
                        responseMutableLiveData.setValue(getFileFetchWrapper);
                    }
                });


        // Like every LiveData method here, this returns before the request finishes. Each call
        // sends a new request with its own LiveData, so repeated calls are not merged.
        return responseMutableLiveData;
    }
}
