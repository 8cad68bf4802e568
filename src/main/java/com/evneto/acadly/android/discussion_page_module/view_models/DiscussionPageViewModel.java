/*
 * Sends the discussion screen's server requests: file download, upload link, create, remove,
 * analytics, word-list edit, published edit, add details, publish, and word-cloud fetch and
 * generate. Each request method builds the same three context values (bearer token, univSlug,
 * course id) and passes them with the caller's request to the repository. init must run first,
 * because it stores the repository and a user snapshot that every request method dereferences.
 * Each call stores the repository's LiveData in a field and returns it, so callers observe the
 * returned object.
 */
package com.evneto.acadly.android.discussion_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import com.evneto.acadly.android.discussion_page_module.repositories.DiscussionPageRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudGenerateReqModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;

public class DiscussionPageViewModel extends ViewModel {

    /**
     * Assigned only in init from DiscussionPageRepository.getInstance(); every request method
     * calls into it, so any request before init throws a NullPointerException.
     */
    private DiscussionPageRepository discussionPageRepository;

    /**
     * Reference taken once in init; token and univSlug are read from it on every call. If the
     * current user object is later replaced elsewhere, this view model keeps the old one until
     * init runs again.
     */
    private UserMainData userMainData;

    /**
     * Each result field holds the LiveData from the latest call of its one method; a new call
     * overwrites it, and nothing in the class reads the fields back, so only the returned
     * reference matters to callers.
     */
    private MutableLiveData<NetworkDataWrapper<DiscussionAttachmentResponseDownload>> downloadFileResult;
    private MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadFileFetchResult;
    private MutableLiveData<NetworkDataWrapper<DissActivityItem>> createDiscussionResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeDiscussionResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsDiscussionResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedDiscussionResult;
    private MutableLiveData<NetworkDataWrapper<AddDiscussionResponseObject>> addDiscussionResult;
    private MutableLiveData<NetworkDataWrapper<PublishDiscussionResponseObject>> publishDiscussionResult;
    /**
     * The three word-cloud fields share a response type but stay separate, so a details fetch, a
     * generate and a word-list edit each keep their own latest result.
     */
    private MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> wordCloudDetailsResult;
    private MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> generateWordCloudResult;
    private MutableLiveData<NetworkDataWrapper<WordCloudResponseModel>> editWordListResult;

    /**
     * Calling init again re-reads both the repository and the current user, replacing the earlier
     * snapshot.
     */
    public void init(){
        discussionPageRepository = DiscussionPageRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Returned as LiveData although the field is MutableLiveData, so callers get a read-only view
     * of the repository's result.
     */
    public LiveData<NetworkDataWrapper<DiscussionAttachmentResponseDownload>> downloadDiscussionFile(DiscussionAttachmentRequestDownload discussionAttachmentRequestDownload){
        // Token is sent in the HTTP Bearer form: a stored token "abc" becomes "Bearer abc", and a
        // null token becomes "Bearer null" under Java string concatenation, since nothing here
        // checks for null.
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        // Course id is read at call time, not at init, so it is whatever CurrentStateUtil reports
        // when the request is made.
        String courseId = CurrentStateUtil.getCurrentCourseId();

        // Argument order token, univSlug, courseId, request is the same for every repository call
        // in this class.
        downloadFileResult = discussionPageRepository.downloadDiscussionFile(token, univSlug, courseId,  discussionAttachmentRequestDownload);

        return downloadFileResult;
    }

    /**
     * Yields a FileUploadLinkResponse for the given FileUploadLinkRequest, using the same token,
     * slug and course context as the other requests.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadDiscussionFileFetchRequest(FileUploadLinkRequest fileUploadLinkRequest){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        uploadFileFetchResult = discussionPageRepository.uploadDiscussionFileFetchRequest(token, univSlug, courseId, fileUploadLinkRequest);

        return uploadFileFetchResult;
    }

    /**
     * Creation yields a DissActivityItem, unlike add-details and publish, which have dedicated
     * response types.
     */
    public LiveData<NetworkDataWrapper<DissActivityItem>> createDiscussion(CreateDiscussionRequestObject createDiscussionRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        createDiscussionResult = discussionPageRepository.createDiscussion(token, univSlug, courseId, createDiscussionRequestObject);

        return createDiscussionResult;
    }

    /**
     * Remove, analytics and published-edit all yield a SuccessResponseObject, each into its own
     * field, so their results never overwrite one another.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeDiscussionRequest(RemoveDiscRequestObject removeDiscRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        removeDiscussionResult = discussionPageRepository.removeDiscussionRequest(token, univSlug, courseId, removeDiscRequestObject);

        return removeDiscussionResult;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsDiscussion(AnalyticsDiscussionRequestObject analyticsDiscussionRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        analyticsDiscussionResult = discussionPageRepository.analyticsDiscussion(token, univSlug, courseId, analyticsDiscussionRequestObject);

        return analyticsDiscussionResult;
    }

    /**
     * Takes the same WordCloudGenerateReqModel as generateWordCloud; only the repository method
     * differs, so one request object can be passed to either.
     */
    public LiveData<NetworkDataWrapper<WordCloudResponseModel>> editWordList(WordCloudGenerateReqModel wordCloudGenerateReqModel){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        editWordListResult = discussionPageRepository.editWordList(token, univSlug, courseId, wordCloudGenerateReqModel);

        return editWordListResult;
    }

    /**
     * Takes the shared EditPubActivityReqMainModel type rather than a discussion-specific request
     * class.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedDiscussion(EditPubActivityReqMainModel editPublishedDiscRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        editPublishedDiscussionResult = discussionPageRepository.editPublishedDiscussion(token, univSlug, courseId, editPublishedDiscRequestObject);

        return editPublishedDiscussionResult;
    }

    public LiveData<NetworkDataWrapper<AddDiscussionResponseObject>> addDiscussionDetails(AddDiscussionRequestObject addDiscussionRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        addDiscussionResult = discussionPageRepository.addDiscussionDetails(token, univSlug, courseId, addDiscussionRequestObject);

        return addDiscussionResult;
    }

    public LiveData<NetworkDataWrapper<PublishDiscussionResponseObject>> publishDiscussion(PublishDiscussionRequestObject publishDiscussionRequestObject){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        publishDiscussionResult = discussionPageRepository.publishDiscussion(token, univSlug, courseId, publishDiscussionRequestObject);

        return publishDiscussionResult;
    }

    /**
     * The only request method that takes a bare discussion id instead of a request object; the id
     * is passed to the repository unchanged, null included.
     */
    public LiveData<NetworkDataWrapper<WordCloudResponseModel>> getWordCloudDetails(String discussionId){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        wordCloudDetailsResult = discussionPageRepository.getWordCloudDetails(token, univSlug, courseId, discussionId);

        return wordCloudDetailsResult;
    }

    /**
     * Result goes to generateWordCloudResult, separate from the details and word-list fields even
     * though all three carry WordCloudResponseModel.
     */
    public LiveData<NetworkDataWrapper<WordCloudResponseModel>> generateWordCloud(WordCloudGenerateReqModel wordCloudGenerateReqModel){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        generateWordCloudResult = discussionPageRepository.generateWordCloud(token, univSlug, courseId, wordCloudGenerateReqModel);

        return generateWordCloudResult;
    }
}
