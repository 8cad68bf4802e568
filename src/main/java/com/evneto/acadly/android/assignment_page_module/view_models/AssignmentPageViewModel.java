/*
 * Handles the assignment page's server calls for the current course: creating, publishing,
 * editing, retracting and removing an assignment, managing its questions and instructions,
 * fetching upload and download links, and submitting or confirming a student's work by file or
 * link. Each request method builds a bearer authorization header and the university slug from the
 * user data captured in init. It reads the course id from CurrentStateUtil at call time and passes
 * all three, with its argument, to the matching method of the shared AssignmentPageRepository
 * singleton. The returned LiveData is kept in a per-operation field and handed back for
 * observation; init must run first.
 */
package com.evneto.acadly.android.assignment_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentReqModel;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentResponseModel;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AddAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models.AddAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models.EditAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models.EditAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssignSubUploadFileResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsResponse;
import com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models.PublishAssgnReqObject;
import com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models.PublishAssgnResObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_models.RemoveAssgnReqObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models.RemoveAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models.RemoveAssgnQueResObject;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models.AssgnRetractRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models.AssgnSubmitRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_response_models.AssgnSubmitResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.url_submission_models.AssgnConfirmUrlSubmissionResponseModel;
import com.evneto.acadly.android.assignment_page_module.models.url_submission_models.AssgnConfirmUrlSubmitRequestModel;
import com.evneto.acadly.android.assignment_page_module.repositories.AssignmentPageRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class AssignmentPageViewModel extends ViewModel {

    /**
     * Null until init. Every request method calls through it, so using one earlier throws
     * NullPointerException.
     */
    private AssignmentPageRepository assignmentRepository;
    /**
     * Snapshot taken in init. Token and slug in later requests come from this object and are not
     * re-read from CurrentStateUtil, unlike the course id.
     */
    private UserMainData userMainData;
    /**
     * Each MutableLiveData field is raw-typed and holds only the latest result of its operation. A
     * new call overwrites it, and earlier observers stay attached to the previous LiveData.
     */
    private MutableLiveData createAssignmentLiveData;
    private MutableLiveData assignmentDetailsLiveData;
    private MutableLiveData editPublishedAssignmentLiveData;
    private MutableLiveData removeAssignmentLiveData;
    private MutableLiveData retractAssignmentLiveData;
    private MutableLiveData editInstructionsLiveData;
    private MutableLiveData addQuestionLiveData;
    private MutableLiveData editQuestionLiveData;
    private MutableLiveData removeQuestionLiveData;
    private MutableLiveData attachmentUploadUrlLiveData;
    private MutableLiveData submissionFileUploadUrlLiveData;
    private MutableLiveData publishAssignmentLiveData;
    private MutableLiveData downloadAssgnLinkLiveData;


    //submit assignment
    private MutableLiveData submitAssignmentLiveData;

    /**
     * Holds the latest result of downloadStuAttachmentLink. It is kept apart from
     * downloadAssgnLinkLiveData, although both use the same request and response types.
     */
    private MutableLiveData downloadStuAttachmentLinkLiveData;

    /**
     * Latest result of confirmAssignFileSubmission.
     */
    private MutableLiveData confirmFileSubmissionLiveData;

    /**
     * Fetches the repository singleton and the current user data. Call it once before any request,
     * and again if the user data must be refreshed, because the other methods never re-read it.
     */
    public void init(){
        assignmentRepository = AssignmentPageRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }


    /**
     * Creates an assignment in the current course. The typed response arrives through the
     * repository's LiveData, not as a return value computed here.
     */
    public LiveData<NetworkDataWrapper<CreateAssignmentResponseModel>> createAssignment(CreateAssignmentReqModel model){
        // With token abc this yields "Bearer abc". The same prefix is built in every method below.
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        // Read per call, so a course switch between requests is picked up without re-running init.
        String courseId= CurrentStateUtil.getCurrentCourseId();
        createAssignmentLiveData = assignmentRepository.createAssignment(authHeader,univSlug,courseId,model);
        return createAssignmentLiveData;
    }

    /**
     * Sends the publish request described by the model and returns a typed publish response.
     */
    public LiveData<NetworkDataWrapper<PublishAssgnResObject>> publishAssignment(PublishAssgnReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        publishAssignmentLiveData = assignmentRepository.publishAssignment(authHeader,univSlug,courseId,model);
        return publishAssignmentLiveData;
    }

    /**
     * Unlike the analytics view model's method of the same name, this one also forwards a student
     * id to the repository, along with the assignment id.
     */
    public LiveData<NetworkDataWrapper<AssgnDetailsResponse>> getAssignmentDetails(String assignmentId,String stuId){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        assignmentDetailsLiveData = assignmentRepository.getAssignmentDetails(authHeader,univSlug,courseId,assignmentId,stuId);
        return assignmentDetailsLiveData;
    }

    /**
     * Edits an already published assignment using the shared edit-published-activity request
     * model. The server's answer is typed only as a generic success object.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedAssignment(EditPubActivityReqMainModel model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        editPublishedAssignmentLiveData = assignmentRepository.editPublishedAssignment(authHeader,univSlug,courseId,model);
        return editPublishedAssignmentLiveData;
    }

    /**
     * Removal here and retraction below both return a generic SuccessResponseObject rather than a
     * typed result.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeAssgnRequest(RemoveAssgnReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        removeAssignmentLiveData = assignmentRepository.removeAssgnRequest(authHeader,univSlug,courseId,model);
        return removeAssignmentLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> retractAssignment(AssgnRetractRequestObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        retractAssignmentLiveData = assignmentRepository.retractAssignment(authHeader,univSlug,courseId,model);
        return retractAssignmentLiveData;
    }

    /**
     * Updates the assignment's instructions and returns a typed response instead of a bare success
     * object.
     */
    public LiveData<NetworkDataWrapper<EditAssgnInstructionResponseObject>> editAssignmentInstructions(EditAssgnInstructionRequestObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        editInstructionsLiveData = assignmentRepository.editAssignmentInstructions(authHeader,univSlug,courseId,model);
        return editInstructionsLiveData;
    }

    /**
     * Adding, editing and removing a question each have their own request and response types and
     * their own result field.
     */
    public LiveData<NetworkDataWrapper<AddAssgnQuesResObject>> addAssignmentQuestion(AddAssgnQueReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        addQuestionLiveData = assignmentRepository.addAssignmentQuestion(authHeader,univSlug,courseId,model);
        return addQuestionLiveData;
    }

    public LiveData<NetworkDataWrapper<EditAssgnQuesResObject>> editAssignmentQuestion(EditAssgnQueReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        editQuestionLiveData = assignmentRepository.editAssignmentQuestion(authHeader,univSlug,courseId,model);
        return editQuestionLiveData;
    }

    public LiveData<NetworkDataWrapper<RemoveAssgnQueResObject>> removeAssgnQuesRequest(RemoveAssgnQueReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        removeQuestionLiveData = assignmentRepository.removeAssgnQuesRequest(authHeader,univSlug,courseId,model);
        return removeQuestionLiveData;
    }

    /**
     * Requests an upload link for an assignment attachment. The submission-file request below uses
     * the same request and response types and differs only in the repository method called.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadAssgnAttachmentUrlFetchRequest(FileUploadLinkRequest model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        attachmentUploadUrlLiveData = assignmentRepository.uploadAssgnAttachmentUrlFetchRequest(authHeader,univSlug,courseId,model);
        return attachmentUploadUrlLiveData;
    }

    /**
     * Requests an upload link for a student's submission file. It takes the same
     * FileUploadLinkRequest type that confirmAssignFileSubmission also takes.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadAssignSubmissionFileFetchRequest(FileUploadLinkRequest model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        submissionFileUploadUrlLiveData = assignmentRepository.uploadAssignSubmissionFileFetchRequest(authHeader,univSlug,courseId,model);
        return submissionFileUploadUrlLiveData;
    }

    //submit assignment
    public LiveData<NetworkDataWrapper<AssgnSubmitResponseObject>> submitAssignment(AssgnSubmitRequestObject model){
        // Submits the student's assignment, with header, slug and course id built as in every
        // other method.
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        submitAssignmentLiveData = assignmentRepository.submitAssignment(authHeader,univSlug,courseId,model);
        return submitAssignmentLiveData;
    }

    /**
     * downloadAssgnLink and downloadStuAttachmentLink share request and response types. They
     * differ only in the repository method and the field that keeps the result.
     */
    public LiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadAssgnLink(DownloadAssgnLinkReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        downloadAssgnLinkLiveData = assignmentRepository.downloadAssgnLink(authHeader,univSlug,courseId,model);
        return downloadAssgnLinkLiveData;
    }

    public LiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadStuAttachmentLink(DownloadAssgnLinkReqObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        downloadStuAttachmentLinkLiveData = assignmentRepository.downloadStuAttachmentLink(authHeader,univSlug,courseId,model);
        return downloadStuAttachmentLinkLiveData;
    }

    //assignment file submission confirm submitting
    public LiveData<NetworkDataWrapper<AssignSubUploadFileResponseObject>> confirmAssignFileSubmission(FileUploadLinkRequest model){
        // Confirms a file submission using a FileUploadLinkRequest, the type also used to fetch
        // the submission upload link, and yields an AssignSubUploadFileResponseObject.
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        confirmFileSubmissionLiveData = assignmentRepository.confirmAssignFileSubmission(authHeader,univSlug,courseId,model);
        return confirmFileSubmissionLiveData;
    }


    //submit url assign
    private MutableLiveData confirmLinkSubmissionLiveData;
    /**
     * Confirms a URL submission. Its result field is declared just above rather than with the
     * other fields, but it is replaced on each call in the same way.
     */
    public LiveData<NetworkDataWrapper<AssgnConfirmUrlSubmissionResponseModel>> confirmAssignLinkSubmission(AssgnConfirmUrlSubmitRequestModel model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        confirmLinkSubmissionLiveData = assignmentRepository.confirmAssignLinkSubmission(authHeader,univSlug,courseId,model);
        return confirmLinkSubmissionLiveData;
    }


}
