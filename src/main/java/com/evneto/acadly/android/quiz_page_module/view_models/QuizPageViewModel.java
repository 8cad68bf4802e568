/*
 * Connects quiz screens to QuizPageRepository. Each request method builds the same three
 * credentials (a bearer token, the user's univSlug as owner, and the current course id) and passes
 * them, with its own arguments, to one repository call. It returns the LiveData from that call so
 * the caller can observe the NetworkDataWrapper result. init must run first, because it fetches
 * the repository singleton and the user snapshot that every request method reads. Each returned
 * LiveData is also stored in a per-operation field, and each call overwrites that field.
 */
package com.evneto.acadly.android.quiz_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.question_analytics_response_models.QuizQuestionSubmitStatsListObject;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmitedQuizAnalyticsIndividualStuModel;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedQuizAnalyticsResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddSortingQuestionModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.ReorderQuizQuestionsRequestModel;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.RemoveQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.SaveQuizModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.StudentQuizSaveQuestionResponseModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizRequestModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizResponseModel;
import com.evneto.acadly.android.quiz_page_module.repositories.QuizPageRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class QuizPageViewModel extends ViewModel {

    /**
     * Singleton obtained in init and null until then. A request made before init fails with a
     * NullPointerException, first on userMainData.
     */
    private QuizPageRepository repository;
    /**
     * One field per operation, each pointing at the LiveData from that operation's latest call. A
     * new call replaces the reference instead of reusing the old object, so observers of an
     * earlier result stay attached to that earlier object. Because the repository's return value
     * is assigned here, each repository method must return a MutableLiveData. The fields are raw
     * types, so nothing checks the element type when a value is stored.
     */
    private MutableLiveData createQuizResult;
    private MutableLiveData quizFileDownloadResult;
    private MutableLiveData editPublishedQuizResult;
    private MutableLiveData editQuizResult;
    private MutableLiveData allStuAnalyticsData;
    private MutableLiveData individualStuAnalyticsData;
    private MutableLiveData quizQuestionAnalytics;
    private MutableLiveData quizQuestions;
    private MutableLiveData addTFQuestionResult;
    private MutableLiveData editTFQuestionResult;
    private MutableLiveData addMCQQuestionResult;
    private MutableLiveData editMCQQuestionResult;
    private MutableLiveData quizStopResult;
    private MutableLiveData saveQuizQuestionResult;
    private MutableLiveData submitQuizResult;
    private MutableLiveData saveQuizResult;
    private MutableLiveData publishQuizResult;
    private MutableLiveData removeQQResult;
    private MutableLiveData reorderQuizQuestionsResult;
    private MutableLiveData removeQuizResult;
    private MutableLiveData uploadQuizFileResult;

    /**
     * Snapshot of the signed-in user, taken once in init. token and univSlug come from it on every
     * request, so a later change of user in CurrentStateUtil goes unseen until init runs again.
     */
    private UserMainData userMainData;

    /**
     * Must run before any request method. Calling it again refreshes both the repository handle
     * and the user snapshot.
     */
    public void init(){
        repository = QuizPageRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Sends a new quiz definition and returns the LiveData that will carry the created
     * QuizActivityItem, wrapped in NetworkDataWrapper.
     */
    public LiveData<NetworkDataWrapper<QuizActivityItem>> createQuiz(CreateQuizRequestObject requestbody){

        // Prefixes the stored token with the Bearer scheme, so a token T is sent as "Bearer T". If
        // token is null, Java string concatenation gives "Bearer null" and does not throw.
        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        // The course id is read fresh on each call, unlike the user data. Requests therefore
        // target whichever course CurrentStateUtil reports at call time, passed to the repository
        // as uid.
        String uid = CurrentStateUtil.getCurrentCourseId();

        // Stores and returns in one expression, so the caller gets the same object the field now
        // holds.
        return createQuizResult = repository.createQuiz(token, owner, uid, requestbody);
    }

    /**
     * Sends the attachment request and exposes the download response. The three credential lines
     * follow the same pattern as createQuiz.
     */
    public LiveData<NetworkDataWrapper<QuizAttachmentResponseDownload>> downloadQuizFile(QuizAttachmentRequestDownload requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return quizFileDownloadResult = repository.downloadQuizFile(token, owner, uid, requestbody);
    }

    /**
     * Edit path for a quiz that is already published. It takes the shared
     * EditPubActivityReqMainModel, not the quiz-specific edit object used by editQuizRequest.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedQuiz(EditPubActivityReqMainModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return editPublishedQuizResult = repository.editPublishedQuiz(token, owner, uid, requestbody);
    }

    /**
     * Edit path for an unpublished quiz, using EditQuizRequestObject. The result only signals
     * success through SuccessResponseObject.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editQuizRequest(EditQuizRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return editQuizResult = repository.editQuizRequest(token, owner, uid, requestbody);
    }

    /**
     * Fetches submission analytics for all students of the activity identified by aid. The course
     * id still comes from CurrentStateUtil, not from the caller.
     */
    public LiveData<NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject>> getAllStuAnalyticsData(String aid){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return allStuAnalyticsData = repository.getAllStuAnalyticsData(token, owner, uid,aid);
    }

    /**
     * Like getAllStuAnalyticsData, but narrowed to one student by cid. Both ids go to the
     * repository after the credentials, in the order aid then cid.
     */
    public LiveData<NetworkDataWrapper<SubmitedQuizAnalyticsIndividualStuModel>> getIndividualStuAnalyticsData(String aid, String cid){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return individualStuAnalyticsData = repository.getIndividualStuAnalyticsData(token, owner, uid, aid, cid);
    }

    /**
     * Per-question statistics for activity aid and question qid, passed in that order after the
     * credentials.
     */
    public LiveData<NetworkDataWrapper<QuizQuestionSubmitStatsListObject>> getQuizQuestionAnalytics(String aid, String qid){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return quizQuestionAnalytics = repository.getQuizQuestionAnalytics(token, owner, uid, aid, qid);
    }

    /**
     * Loads the question set using qiz_id and aid. The argument order qiz_id then aid is kept when
     * calling the repository, so swapping them at a call site sends the wrong ids.
     */
    public LiveData<NetworkDataWrapper<QuizDataResponse>> getQuizQuestions(String qiz_id, String aid){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return quizQuestions = repository.getQuizQuestions(token, owner, uid, qiz_id, aid);
    }

    /**
     * Adds a true/false question. Its result type, AddQQResponseObject, is shared with both
     * add-question overloads below.
     */
    public LiveData<NetworkDataWrapper<AddQQResponseObject>> postAddTFQuestionRequest(AddTFQuestionRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return addTFQuestionResult = repository.postAddTFQuestionRequest(token, owner, uid, requestbody);
    }

    /**
     * MCQ add path. A call with an AddMCQQuestionRequestObject resolves here. A call with an
     * AddSortingQuestionModel resolves to the overload at the end of the class, because Java
     * chooses overloads by the declared argument type.
     */
    public LiveData<NetworkDataWrapper<AddQQResponseObject>> postAddMCQQuestionRequest(AddMCQQuestionRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return addMCQQuestionResult = repository.postAddMCQQuestionRequest(token, owner, uid, requestbody);
    }

    /**
     * True/false edit path. It shares EditQQResponseObject with the MCQ edit below, but each has
     * its own result field.
     */
    public LiveData<NetworkDataWrapper<EditQQResponseObject>> postEditTFQuestionRequest(EditTFQuestionRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return editTFQuestionResult = repository.postEditTFQuestionRequest(token, owner, uid, requestbody);
    }

    public LiveData<NetworkDataWrapper<EditQQResponseObject>> postEditMCQQuestionRequest(EditMCQQuestionRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return editMCQQuestionResult = repository.postEditMCQQuestionRequest(token, owner, uid, requestbody);
    }
    /**
     * Stops a running quiz using the shared StopActivityRequestModel and reports only success.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postQuizStop(StopActivityRequestModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return quizStopResult = repository.postQuizStop(token, owner, uid, requestbody);
    }

    /**
     * Saves one answered question. The body type is StudentQuizSaveQuestionResponseModel even
     * though it is sent as a request.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postSaveQuizQuestionRequest(StudentQuizSaveQuestionResponseModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return saveQuizQuestionResult = repository.postSaveQuizQuestionRequest(token, owner, uid, requestbody);
    }

    /**
     * Final student submission. It takes the same StuSubmitQuizRequestModel as postSaveQuizRequest
     * but calls a different repository method and returns StuSubmitQuizResponseModel.
     */
    public LiveData<NetworkDataWrapper<StuSubmitQuizResponseModel>> postSubmitQuizRequest(StuSubmitQuizRequestModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return submitQuizResult = repository.postSubmitQuizRequest(token, owner, uid, requestbody);
    }

    /**
     * Shares the request type with postSubmitQuizRequest. Which method the caller picks decides
     * whether the repository saves or submits, and the result arrives as SaveQuizModel.
     */
    public LiveData<NetworkDataWrapper<SaveQuizModel>> postSaveQuizRequest(StuSubmitQuizRequestModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return saveQuizResult = repository.postSaveQuizRequest(token, owner, uid, requestbody);
    }

    /**
     * Publishes a quiz. Unlike most write operations here, which return SuccessResponseObject,
     * this returns a dedicated PublishQuizResponseObject.
     */
    public LiveData<NetworkDataWrapper<PublishQuizResponseObject>> publishQuizRequest(PublishQuizRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return publishQuizResult = repository.publishQuizRequest(token, owner, uid, requestbody);
    }

    /**
     * Removes a quiz question described by RemoveQQRequestObject. Success is reported through
     * SuccessResponseObject.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeQQRequest(RemoveQQRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return removeQQResult = repository.removeQQRequest(token, owner, uid, requestbody);
    }

    /**
     * Sends a new question order for a quiz. This is a separate repository call from
     * postReorderQuestionRequest, which the sorting-question overload below uses.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postReorderQuizQuestionRequest(ReorderQuizQuestionsRequestModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return reorderQuizQuestionsResult = repository.postReorderQuizQuestionRequest(token, owner, uid, requestbody);
    }

    /**
     * Deletes the whole quiz, unlike removeQQRequest, which removes a single question.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeQuizRequest(RemoveQuizRequestObject requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return removeQuizResult = repository.removeQuizRequest(token, owner, uid, requestbody);
    }

    /**
     * Requests an upload link for a quiz file. The response is a FileUploadLinkResponse from the
     * shared file models, so the actual transfer happens outside this class.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadQuizFileFetchRequest(FileUploadLinkRequest requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        return uploadQuizFileResult = repository.uploadQuizFileFetchRequest(token, owner, uid, requestbody);
    }

    /**
     * Overload selected for AddSortingQuestionModel arguments. Despite its name, it calls
     * repository.postReorderQuestionRequest, not the MCQ add method.
     */
    public LiveData<NetworkDataWrapper<AddQQResponseObject>> postAddMCQQuestionRequest(AddSortingQuestionModel requestbody){

        String token = "Bearer " + userMainData.token;
        String owner = userMainData.univSlug;
        String uid = CurrentStateUtil.getCurrentCourseId();

        // Writes into addMCQQuestionResult, the same field used by the MCQ overload, so that field
        // holds whichever of the two add calls ran last.
        return addMCQQuestionResult = repository.postReorderQuestionRequest(token, owner, uid, requestbody);
    }

}
