/*
 * Forwards every poll action (creating, fetching, editing, removing, stopping, adding and editing
 * questions, publishing, submitting, file upload and download, analytics, editing a published
 * poll) from the screen to the PollPageRepository singleton. init must run before any other
 * method, because it sets both the repository and the user data that every request reads. Each
 * request method builds the same three values: a "Bearer " authorization header from the user's
 * token, the user's univSlug, and the course id read from CurrentStateUtil at call time. It then
 * hands them with the caller's body to the matching repository method. All but one request method
 * return the repository's LiveData; editPublishedPoll reports through a callback instead.
 */
package com.evneto.acadly.android.poll_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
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
import com.evneto.acadly.android.poll_page_module.repositories.PollPageRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubPollReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.PollEditModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

/**
 * The user is captured once in init, but the course id is looked up again on every request, so a
 * course switch is picked up without calling init again.
 */
public class PollPageViewModel extends ViewModel {

    //declare instances of repository
    private PollPageRepository pollRepository;

    //declare instance of current user
    private UserMainData userMainData;

    //declare livedata items
    private MutableLiveData<NetworkDataWrapper<PollActivityItem>> createPollResult;
    /**
     * Each of these fields holds the LiveData returned by the latest call of its request method.
     * The next call of that method overwrites the field, so only the newest request's LiveData
     * stays referenced here.
     */
    private MutableLiveData<NetworkDataWrapper<GetPollDetails>> pollDataResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPollResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removePollResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> stopPollResult;
    private MutableLiveData<NetworkDataWrapper<GetPollQuestion>> addQuestionResult;
    private MutableLiveData<NetworkDataWrapper<GetPollQuestion>> editQuestionResult;
    private MutableLiveData<NetworkDataWrapper<GetPollPublishResponseObject>> publishPollResult;
    private MutableLiveData<NetworkDataWrapper<PollSubmitReturnResponse>> submitPollResult;
    private MutableLiveData<NetworkDataWrapper<PollAttachmentResponseDownload>> downloadFileResult;
    private MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadFileResult;
    private MutableLiveData<NetworkDataWrapper<PollAnalyticsModel>> pollAnalyticsResult;


    /**
     * Must be called before any request method; otherwise userMainData is null and the first
     * "Bearer " concatenation throws a NullPointerException.
     */
    public void init() {
        //initialize repository
        pollRepository = PollPageRepository.getInstance();

        //fetch current user
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Sends the poll submission body for the current course and returns the repository's LiveData,
     * which the caller observes for the PollSubmitReturnResponse.
     */
    public LiveData<NetworkDataWrapper<PollSubmitReturnResponse>> postPollSubmit(PollSubmitDetails body) {
        // The header is the literal prefix plus the token, so a token "abc" becomes "Bearer abc".
        // The same construction is repeated in every request method below.
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        // Read per call rather than cached, so the request targets whichever course is current at
        // this moment.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // Replaces any LiveData stored by an earlier submit.
        submitPollResult = pollRepository.postPollSubmit(authToken, univSlug, currentCourseId, body);
        return submitPollResult;
    }

    /**
     * Passes the creation body to the repository; the LiveData it returns carries the created
     * PollActivityItem wrapped in NetworkDataWrapper.
     */
    public LiveData<NetworkDataWrapper<PollActivityItem>> createPollRequest(CreatePollRequestObject createPollRequest) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        //perform request
        createPollResult = pollRepository.createPollRequest(authToken, univSlug, currentCourseId, createPollRequest);
        return createPollResult;
    }

    /**
     * Unlike the body-based methods, this one passes pollId and courseStatus as separate arguments
     * after the course id.
     */
    public LiveData<NetworkDataWrapper<GetPollDetails>> getPollDataRequest(String pollId, String courseStatus) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        pollDataResult = pollRepository.getPollDataRequest(authToken,univSlug,courseId,pollId,courseStatus);
        return pollDataResult;
    }

    /**
     * Sends a PollEditModel for the current course; success is reported as a
     * SuccessResponseObject.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editPollData(PollEditModel bodyObject) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        editPollResult = pollRepository.editPollData(authToken,univSlug,courseId,bodyObject);
        return editPollResult;
    }

    /**
     * Removal uses its own request body and stores the result in removePollResult, separate from
     * the edit result.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removePollRequest(RemovePollRequestObject body) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        removePollResult = pollRepository.removePollRequest(authToken,univSlug,currentCourseId,body);
        return removePollResult;
    }

    /**
     * Stopping takes the shared StopActivityRequestModel type rather than a poll-specific body.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postPollStop(StopActivityRequestModel body) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        stopPollResult = pollRepository.postPollStop(authToken,univSlug,currentCourseId,body);
        return stopPollResult;
    }

    /**
     * Adding and editing a question both resolve to a GetPollQuestion but are kept in separate
     * fields, so observing one does not pick up the other's result.
     */
    public LiveData<NetworkDataWrapper<GetPollQuestion>> postPollAddQuestion(PollSaveQuestion questionObj) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        addQuestionResult = pollRepository.postPollAddQuestion(authToken,univSlug,currentCourseId,questionObj);
        return addQuestionResult;
    }

    /**
     * Same flow as postPollAddQuestion, with a PollEditQuestion body and its own result field.
     */
    public LiveData<NetworkDataWrapper<GetPollQuestion>> postPollEditQuestion(PollEditQuestion questionObj) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        editQuestionResult = pollRepository.postPollEditQuestion(authToken,univSlug,currentCourseId,questionObj);
        return editQuestionResult;
    }

    /**
     * Publishes with the given body; the LiveData delivers a GetPollPublishResponseObject.
     */
    public LiveData<NetworkDataWrapper<GetPollPublishResponseObject>> postPollPublish(CreatePollPublishRequestObject body) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        publishPollResult = pollRepository.postPollPublish(authToken,univSlug,currentCourseId,body);
        return publishPollResult;
    }

    /**
     * Passes the FileUploadLinkRequest to the repository and exposes its FileUploadLinkResponse
     * through uploadFileResult.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadPollFileFetchRequest(FileUploadLinkRequest bodyObject) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        uploadFileResult = pollRepository.uploadPollFileFetchRequest(authToken,univSlug,courseId,bodyObject);
        return uploadFileResult;
    }

    /**
     * Sends the attachment request body and exposes the PollAttachmentResponseDownload through
     * downloadFileResult.
     */
    public LiveData<NetworkDataWrapper<PollAttachmentResponseDownload>> downloadPollFile(PollAttachmentRequestDownload bodyObject) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        downloadFileResult = pollRepository.downloadPollFile(authToken,univSlug,courseId,bodyObject);
        return downloadFileResult;
    }

    /**
     * No LiveData is created or stored. The repository delivers the outcome only through
     * networkCallback, so the caller must supply one to learn the result.
     */
    public void editPublishedPoll(EditPubPollReqMainModel body, PollPageRepository.ResultCallback networkCallback) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        pollRepository.editPublishedPoll(authToken,univSlug,currentCourseId,body,networkCallback);
    }

    /**
     * Requests analytics for a single poll by id in the current course; each call replaces
     * pollAnalyticsResult.
     */
    public LiveData<NetworkDataWrapper<PollAnalyticsModel>> getPollAnalyticsRequest(String pollId) {
        String authToken = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        pollAnalyticsResult = pollRepository.getPollAnalyticsRequest(authToken,univSlug,currentCourseId,pollId);
        return pollAnalyticsResult;
    }
}
