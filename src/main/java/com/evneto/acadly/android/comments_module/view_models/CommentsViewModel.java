/*
 * Wraps each comment operation of a course in a request that carries the signed-in user's
 * credentials and hands it to the shared comments repository. Every method builds the same three
 * values: a bearer token and institution slug from the cached user data, and the course id read
 * from CurrentStateUtil at call time. It then forwards them with its own arguments. All but one
 * method return the LiveData the repository gives back and also keep it in a per-operation field.
 * exportCommentAnalytics instead reports through a callback. init must run first, because every
 * method reads the user data and repository it sets.
 */
package com.evneto.acadly.android.comments_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.comments_module.models.download_file_models.DownloadCommentFileResponse;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.GetNewCommentsDetails;
import com.evneto.acadly.android.comments_module.models.get_comments_models.LiveCommentsRequestObject;
import com.evneto.acadly.android.comments_module.models.like_details_models.LikeDetailsResponseObject;
import com.evneto.acadly.android.comments_module.models.mark_comments_models.MarkCommentRequestObject;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.repositories.CommentsRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.utils.ServerCallback;
import com.evneto.acadly.android.new_design.utils.annotations.ExportOption;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ChatModels.ChatPointRequestModel;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CommentsViewModel extends ViewModel {

    /**
     * Both this field and userData are set only by init; until then they are null and every
     * request method throws on userData.token. The user data is read once in init, while the
     * course id is read afresh on each call.
     */
    private CommentsRepository repository;
    private UserMainData userData;
    /**
     * Each of these fields keeps only the most recent LiveData returned for one operation; a later
     * call of the same method replaces it, and observers already attached to the earlier LiveData
     * keep that one.
     */
    private MutableLiveData<NetworkDataWrapper<GetNewCommentsDetails>> commentsLiveData;
    private MutableLiveData<NetworkDataWrapper<CommentsData>> addCommentsLiveData;
    private MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadFileLiveData;
    private MutableLiveData<NetworkDataWrapper<DownloadCommentFileResponse>> downloadFileLiveData;
    private MutableLiveData<NetworkDataWrapper<LikeDetailsResponseObject>> likesDetailsLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> markCommentsLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeCommentsLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveCommentSeenLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> chatPointLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> subscribeLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> exportDataLiveData;

    /**
     * Call once after obtaining the view model and before any request method; the repository is
     * taken from its shared instance, not created per view model.
     */
    public void init() {
        repository = CommentsRepository.getInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * lastCommentId, requestType and sortOrder pass through untouched, so paging and ordering are
     * decided by the repository. Example: with token abc and slug uni1, the repository receives
     * "Bearer abc", "uni1", the current course id, then these four arguments in order.
     */
    public LiveData<NetworkDataWrapper<GetNewCommentsDetails>> getComments(String parentContextId, String lastCommentId, String requestType, String sortOrder) {
        // The space after Bearer separates the scheme from the token, giving values like "Bearer
        // abc".
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        // Read per call rather than cached, so each request follows whichever course is current at
        // that moment.
        String inContext = CurrentStateUtil.getCurrentCourseId();
        commentsLiveData = repository.getComments(authToken, inInstitution, inContext, parentContextId, lastCommentId, requestType, sortOrder);
        return commentsLiveData;
    }

    public LiveData<NetworkDataWrapper<CommentsData>> addNewComments(SubmitContextCommentRequestObject requestObject) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        addCommentsLiveData = repository.addNewComments(authToken, inInstitution, inContext, requestObject);
        return addCommentsLiveData;
    }

    /**
     * Only asks the repository for an upload link for a comment attachment; no file contents pass
     * through this method.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadCommentFileFetchRequest(FileUploadLinkRequest uploadLinkRequest) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        uploadFileLiveData = repository.uploadCommentFileFetchRequest(authToken, inInstitution, inContext, uploadLinkRequest);
        return uploadFileLiveData;
    }

    /**
     * Both ids go to the repository unchanged, naming one attachment of one comment.
     */
    public LiveData<NetworkDataWrapper<DownloadCommentFileResponse>> downloadCommentFile(String commentId, String attachmentId) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        downloadFileLiveData = repository.downloadCommentFile(authToken, inInstitution, inContext, commentId, attachmentId);
        return downloadFileLiveData;
    }

    public LiveData<NetworkDataWrapper<LikeDetailsResponseObject>> getLikesDetails(String commentId) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        likesDetailsLiveData = repository.getLikesDetails(authToken, inInstitution, inContext, commentId);
        return likesDetailsLiveData;
    }

    /**
     * The request object is forwarded as is; what gets marked is decided by its fields and the
     * repository.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postMarkComments(MarkCommentRequestObject markCommentRequestObject) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        markCommentsLiveData = repository.postMarkComments(authToken, inInstitution, inContext, markCommentRequestObject);
        return markCommentsLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postRemoveComments(String commentId) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        removeCommentsLiveData = repository.postRemoveComments(authToken, inInstitution, inContext, commentId);
        return removeCommentsLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postLiveCommentSeen(LiveCommentsRequestObject request) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inContext = CurrentStateUtil.getCurrentCourseId();
        liveCommentSeenLiveData = repository.postLiveCommentSeen(authToken, inInstitution, inContext, request);
        return liveCommentSeenLiveData;
    }

    /**
     * The current course id fills the argument the repository names a feed object, the same value
     * the other methods send as context; commentSubscribe below does the same.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> chatPointAward(ChatPointRequestModel request) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inFeedObject = CurrentStateUtil.getCurrentCourseId();
        chatPointLiveData = repository.chatPointAward(authToken, inInstitution, inFeedObject, request);
        return chatPointLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> commentSubscribe(ChatSubscriptionRequestModel model) {
        String authToken = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inFeedObject = CurrentStateUtil.getCurrentCourseId();
        subscribeLiveData = repository.commentSubscribe(authToken, inInstitution, inFeedObject, model);
        return subscribeLiveData;
    }

    /**
     * Unlike the other methods, this returns nothing and stores no LiveData; the outcome reaches
     * the caller only through exportAnalyticsCallback, which is handed to the repository.
     * sendOrDownload is an int limited by the ExportOption annotation.
     */
    public void exportCommentAnalytics(String path, String emailAddress, @ExportOption int sendOrDownload, ServerCallback<SuccessResponseObject> exportAnalyticsCallback) {

        String authorization = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inCourse = CurrentStateUtil.getCurrentCourseId();

        repository.exportCommentAnalytics(authorization, inInstitution, inCourse, path, emailAddress, sendOrDownload, exportAnalyticsCallback);
    }

    /**
     * Same inputs as exportCommentAnalytics, except that sendOrDownload is a String and the result
     * comes back as LiveData kept in exportDataLiveData.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> exportCommentAnalyticsData(String path, String emailAddress, String sendOrDownload) {

        String authorization = "Bearer " + userData.token;
        String inInstitution = userData.univSlug;
        String inCourse = CurrentStateUtil.getCurrentCourseId();

        exportDataLiveData = repository.exportCommentAnalyticsData(authorization, inInstitution, inCourse, path, emailAddress, sendOrDownload);
        return exportDataLiveData;
    }
}
