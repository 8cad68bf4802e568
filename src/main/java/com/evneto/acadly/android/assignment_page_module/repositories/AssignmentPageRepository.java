/*
 * Wraps the assignment-page endpoints of AssignmentPageApi and hands each result to the caller as
 * LiveData. The endpoints cover adding, editing and removing questions; creating, publishing,
 * editing, retracting, removing and submitting assignments; file and link submissions; and upload
 * and download link requests. Every method creates a fresh MutableLiveData, obtains a Call from
 * the shared API proxy with its arguments passed through in order, enqueues it, and returns the
 * LiveData before the request finishes. Retrofit's callback then sets one NetworkDataWrapper. It
 * holds the response and its HTTP code when a reply arrives, or null, 0 and the throwable when
 * none does. getAssignmentDetails alone also updates CurrentStateUtil's time offset from the
 * headers of a successful response.
 */
package com.evneto.acadly.android.assignment_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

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
import com.evneto.acadly.android.assignment_page_module.network.AssignmentPageApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers normally share the instance from getInstance. Because the constructor is public, a
 * repository built directly gets its own API proxy and shares nothing with that instance.
 */
public class AssignmentPageRepository {

    /**
     * Null until getInstance first runs; after that it keeps the one shared repository, since
     * nothing shown ever resets it.
     */
    private static AssignmentPageRepository instance;

    /**
     * Lazily creates the repository on first use and returns the same object afterwards.
     */
    public static AssignmentPageRepository getInstance() {
        if (instance == null) {
            instance = new AssignmentPageRepository();
        }
        return instance;
    }

    /**
     * Single Retrofit proxy for AssignmentPageApi, assigned in the constructor and reused by all
     * request methods.
     */
    private AssignmentPageApi assignmentApi;

    /**
     * Creating the proxy up front means every request method can use assignmentApi without a null
     * check.
     */
    public AssignmentPageRepository() {
        assignmentApi = RetrofitService.createService(AssignmentPageApi.class);
    }

    /**
     * Adds a question to an assignment. role, modId and acadlyId go to the API in the order
     * received, and the request body is passed as given.
     */
    public MutableLiveData<NetworkDataWrapper<AddAssgnQuesResObject>> addAssignmentQuestion(
            String role, String modId, String acadlyId, AddAssgnQueReqObject requestObject
    ) {
        // Each call gets its own LiveData, so two quick calls never overwrite each other's result.
        // The value stays empty until the request completes.
        final MutableLiveData<NetworkDataWrapper<AddAssgnQuesResObject>> liveData =
                new MutableLiveData<>();

        Call<AddAssgnQuesResObject> call = assignmentApi.addAssignmentQuestion(role, modId,
                acadlyId, requestObject);

        // enqueue returns at once and reports back later. setValue in the callbacks must run on
        // the main thread, so this relies on Retrofit delivering its callbacks there.
        call.enqueue(new Callback<AddAssgnQuesResObject>() {
            @Override
            public void onResponse(Call<AddAssgnQuesResObject> call, Response<AddAssgnQuesResObject> response) {
                // Error replies such as 400 or 500 also land here rather than in onFailure, so
                // observers must check the code instead of treating every response as a success.
                NetworkDataWrapper<AddAssgnQuesResObject> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AddAssgnQuesResObject> call, Throwable t) {
                // Reached only when there is no HTTP reply, for example on a timeout or a dropped
                // connection. The null response and code 0 let observers tell this apart from a
                // server error.
                NetworkDataWrapper<AddAssgnQuesResObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Confirms a file submission using a FileUploadLinkRequest, the same request type the two
     * upload-link methods at the end of the class take. userId, modId and assignId go to the API
     * in that order.
     */
    public MutableLiveData<NetworkDataWrapper<AssignSubUploadFileResponseObject>> confirmAssignFileSubmission(
            String userId, String modId, String assignId, FileUploadLinkRequest requestModel
    ) {
        final MutableLiveData<NetworkDataWrapper<AssignSubUploadFileResponseObject>> liveData =
                new MutableLiveData<>();

        // The result type is AssignSubUploadFileResponseObject, which is distinct from the
        // FileUploadLinkResponse returned by the link-fetch methods.
        Call<AssignSubUploadFileResponseObject> call = assignmentApi
                .confirmAssignFileSubmission(userId, modId, assignId, requestModel);

        call.enqueue(new Callback<AssignSubUploadFileResponseObject>() {
            @Override
            public void onResponse(
                    Call<AssignSubUploadFileResponseObject> call,
                    Response<AssignSubUploadFileResponseObject> response
            ) {
                NetworkDataWrapper<AssignSubUploadFileResponseObject> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AssignSubUploadFileResponseObject> call, Throwable t) {
                NetworkDataWrapper<AssignSubUploadFileResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Confirms a URL submission. It takes the same argument order as confirmAssignFileSubmission
     * but sends an AssgnConfirmUrlSubmitRequestModel instead of a file request.
     */
    public MutableLiveData<NetworkDataWrapper<AssgnConfirmUrlSubmissionResponseModel>> confirmAssignLinkSubmission(
            String userId, String modId, String assignId, AssgnConfirmUrlSubmitRequestModel reqModel
    ) {
        final MutableLiveData<NetworkDataWrapper<AssgnConfirmUrlSubmissionResponseModel>> liveData =
                new MutableLiveData<>();

        Call<AssgnConfirmUrlSubmissionResponseModel> call = assignmentApi
                .confirmAssignLinkSubmission(userId, modId, assignId, reqModel);

        call.enqueue(new Callback<AssgnConfirmUrlSubmissionResponseModel>() {
            @Override
            public void onResponse(
                    Call<AssgnConfirmUrlSubmissionResponseModel> call,
                    Response<AssgnConfirmUrlSubmissionResponseModel> response
            ) {
                // Passes the whole Response, not just its body, into the wrapper along with its
                // code.
                NetworkDataWrapper<AssgnConfirmUrlSubmissionResponseModel> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AssgnConfirmUrlSubmissionResponseModel> call, Throwable t) {
                // Same failure encoding as every other method here: null response, code 0 and the
                // throwable.
                NetworkDataWrapper<AssgnConfirmUrlSubmissionResponseModel> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Creates an assignment from reqModel through the API's createNewAssignment, forwarding
     * userId, courseId and assignId in that order.
     */
    public MutableLiveData<NetworkDataWrapper<CreateAssignmentResponseModel>> createAssignment(
            String userId,
            String courseId,
            String assignId,
            CreateAssignmentReqModel reqModel
    ) {
        final MutableLiveData<NetworkDataWrapper<CreateAssignmentResponseModel>> liveData =
                new MutableLiveData<>();

        // Building the Call does not send anything; the request goes out only when enqueue below
        // runs.
        Call<CreateAssignmentResponseModel> call = assignmentApi
                .createNewAssignment(userId, courseId, assignId, reqModel);

        call.enqueue(new Callback<CreateAssignmentResponseModel>() {
            @Override
            public void onResponse(Call<CreateAssignmentResponseModel> call, Response<CreateAssignmentResponseModel> response) {
                NetworkDataWrapper<CreateAssignmentResponseModel> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<CreateAssignmentResponseModel> call, Throwable t) {
                NetworkDataWrapper<CreateAssignmentResponseModel> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Fetches a download link for an assignment attachment. It shares request and response types
     * with downloadStuAttachmentLink and differs only in the API method called.
     */
    public MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadAssgnLink(
            String role, String modId, String acadlyId,
            DownloadAssgnLinkReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> liveData =
                new MutableLiveData<>();

        Call<DownloadAssgnLinkResObject> call = assignmentApi.downloadAssgnLink(
                role,
                modId,
                acadlyId,
                requestObject
        );

        // Any HTTP reply becomes a wrapper with its code, and a transport failure becomes null, 0
        // and the throwable.
        call.enqueue(new Callback<DownloadAssgnLinkResObject>() {
                 @Override
                 public void onResponse(Call<DownloadAssgnLinkResObject> call, Response<DownloadAssgnLinkResObject> response) {
                     NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                             response, response.code(), null);
                     liveData.setValue(wrapper);
                 }

                 @Override
                 public void onFailure(Call<DownloadAssgnLinkResObject> call, Throwable t) {
                     NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                             null, 0, t);
                     liveData.setValue(wrapper);
                 }
             }
        );

        return liveData;
    }

    /**
     * Same shape as downloadAssgnLink but calls downloadStuAttachmentLink on the API, so the
     * endpoint is chosen by the method called, not by the request object.
     */
    public MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadStuAttachmentLink(
            String role, String modId, String acadlyId,
            DownloadAssgnLinkReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> liveData =
                new MutableLiveData<>();

        // role, modId and acadlyId are forwarded in that order, and the request object is passed
        // as given.
        Call<DownloadAssgnLinkResObject> call = assignmentApi.downloadStuAttachmentLink(
                role,
                modId,
                acadlyId,
                requestObject
        );

        call.enqueue(new Callback<DownloadAssgnLinkResObject>() {
                 @Override
                 public void onResponse(Call<DownloadAssgnLinkResObject> call, Response<DownloadAssgnLinkResObject> response) {
                     NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                             response, response.code(), null);
                     liveData.setValue(wrapper);
                 }

                 @Override
                 public void onFailure(Call<DownloadAssgnLinkResObject> call, Throwable t) {
                     NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                             null, 0, t);
                     liveData.setValue(wrapper);
                 }
             }
        );

        return liveData;
    }

    /**
     * Edits an assignment's instructions. Unlike most methods here, its arguments are role,
     * courseId and modId, and they are forwarded in that order.
     */
    public MutableLiveData<NetworkDataWrapper<EditAssgnInstructionResponseObject>> editAssignmentInstructions(
            String role,
            String courseId,
            String modId,
            EditAssgnInstructionRequestObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<EditAssgnInstructionResponseObject>> liveData =
                new MutableLiveData<>();

        // On success, the EditAssgnInstructionResponseObject body is reached through the wrapped
        // Response.
        Call<EditAssgnInstructionResponseObject> call = assignmentApi
                .editAssignmentInstructions(role, courseId, modId, requestObject);

        call.enqueue(new Callback<EditAssgnInstructionResponseObject>() {
            @Override
            public void onResponse(
                    Call<EditAssgnInstructionResponseObject> call,
                    Response<EditAssgnInstructionResponseObject> response
            ) {
                NetworkDataWrapper<EditAssgnInstructionResponseObject> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<EditAssgnInstructionResponseObject> call, Throwable t) {
                NetworkDataWrapper<EditAssgnInstructionResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Edits an existing question. The flow matches addAssignmentQuestion, with an
     * EditAssgnQueReqObject body and an EditAssgnQuesResObject result.
     */
    public MutableLiveData<NetworkDataWrapper<EditAssgnQuesResObject>> editAssignmentQuestion(
            String role, String modId, String acadlyId, EditAssgnQueReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<EditAssgnQuesResObject>> liveData =
                new MutableLiveData<>();

        Call<EditAssgnQuesResObject> call = assignmentApi.editAssignmentQuestion(role, modId,
                acadlyId, requestObject);

        call.enqueue(new Callback<EditAssgnQuesResObject>() {
            @Override
            public void onResponse(Call<EditAssgnQuesResObject> call, Response<EditAssgnQuesResObject> response) {
                NetworkDataWrapper<EditAssgnQuesResObject> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<EditAssgnQuesResObject> call, Throwable t) {
                NetworkDataWrapper<EditAssgnQuesResObject> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Edits an assignment that is already published, using EditPubActivityReqMainModel from the
     * global models package. The reply type is only a SuccessResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedAssignment(
            String role,
            String modId,
            String acadlyId,
            EditPubActivityReqMainModel requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData =
                new MutableLiveData<>();

        // The request object goes to the API as given; this method adds no fields of its own.
        Call<SuccessResponseObject> call = assignmentApi.editPublishedAssignment(
                role,
                modId,
                acadlyId,
                requestObject
        );

        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Loads an assignment's details. It is the only method in the class that takes both courseId
     * and studentId, and all five arguments go to the API in order.
     */
    public MutableLiveData<NetworkDataWrapper<AssgnDetailsResponse>> getAssignmentDetails(
            String role, String courseId, String modId, String assignId, String studentId
    ) {
        final MutableLiveData<NetworkDataWrapper<AssgnDetailsResponse>> liveData =
                new MutableLiveData<>();

        Call<AssgnDetailsResponse> call = assignmentApi.getAssignmentDetails(role, courseId, modId,
                assignId, studentId);

        // The one callback in the class that does extra work before publishing its result.
        call.enqueue(new Callback<AssgnDetailsResponse>() {
            @Override
            public void onResponse(Call<AssgnDetailsResponse> call, Response<AssgnDetailsResponse> response) {
                // Only 2xx replies update the offset, so the headers of an error reply never
                // change it. The update runs before setValue, so active observers notified by
                // setValue already see the new offset.
                if (response.isSuccessful())
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                // The wrapper is built the same way whether or not the offset was updated, so a
                // 404 still reaches observers with its code.
                NetworkDataWrapper<AssgnDetailsResponse> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AssgnDetailsResponse> call, Throwable t) {
                NetworkDataWrapper<AssgnDetailsResponse> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Publishes an assignment with a PublishAssgnReqObject and gets a PublishAssgnResObject body
     * back.
     */
    public MutableLiveData<NetworkDataWrapper<PublishAssgnResObject>> publishAssignment(
            String role, String modId, String acadlyId, PublishAssgnReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<PublishAssgnResObject>> liveData =
                new MutableLiveData<>();

        Call<PublishAssgnResObject> call = assignmentApi.publishAssignment(
                role,
                modId,
                acadlyId,
                requestObject
        );

        call.enqueue(new Callback<PublishAssgnResObject>() {
            @Override
            public void onResponse(Call<PublishAssgnResObject> call, Response<PublishAssgnResObject> response) {
                NetworkDataWrapper<PublishAssgnResObject> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<PublishAssgnResObject> call, Throwable t) {
                NetworkDataWrapper<PublishAssgnResObject> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Removes a question. Unlike removeAssgnRequest, it gets a typed RemoveAssgnQueResObject back
     * instead of a SuccessResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<RemoveAssgnQueResObject>> removeAssgnQuesRequest(
            String role,
            String modId,
            String acadlyId,
            RemoveAssgnQueReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<RemoveAssgnQueResObject>> liveData =
                new MutableLiveData<>();

        Call<RemoveAssgnQueResObject> call = assignmentApi.removeAssgnQuesRequest(role, modId,
                acadlyId, requestObject);

        call.enqueue(new Callback<RemoveAssgnQueResObject>() {
            @Override
            public void onResponse(Call<RemoveAssgnQueResObject> call, Response<RemoveAssgnQueResObject> response) {
                NetworkDataWrapper<RemoveAssgnQueResObject> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<RemoveAssgnQueResObject> call, Throwable t) {
                NetworkDataWrapper<RemoveAssgnQueResObject> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Removes a whole assignment. The reply is only a SuccessResponseObject, so observers judge
     * the result from the code and that object.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeAssgnRequest(
            String role, String modId, String acadlyId, RemoveAssgnReqObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData =
                new MutableLiveData<>();

        Call<SuccessResponseObject> call = assignmentApi.removeAssgnRequest(role, modId,
                acadlyId, requestObject);

        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Retracts an assignment with an AssgnRetractRequestObject. That type comes from the same
     * submit_request_models package as the request used by submitAssignment.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> retractAssignment(
            String role, String modId, String acadlyId, AssgnRetractRequestObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData =
                new MutableLiveData<>();

        Call<SuccessResponseObject> call = assignmentApi.retractAssignment(role, modId,
                acadlyId, requestObject);

        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Submits an assignment; the result body is an AssgnSubmitResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<AssgnSubmitResponseObject>> submitAssignment(
            String role, String modId, String acadlyId, AssgnSubmitRequestObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<AssgnSubmitResponseObject>> liveData =
                new MutableLiveData<>();

        Call<AssgnSubmitResponseObject> call = assignmentApi.submitAssignment(role, modId,
                acadlyId, requestObject);

        call.enqueue(new Callback<AssgnSubmitResponseObject>() {
             @Override
             public void onResponse(Call<AssgnSubmitResponseObject> call, Response<AssgnSubmitResponseObject> response) {
                 NetworkDataWrapper<AssgnSubmitResponseObject> wrapper = new NetworkDataWrapper<>(
                         response, response.code(), null);
                 liveData.setValue(wrapper);
             }

             @Override
             public void onFailure(Call<AssgnSubmitResponseObject> call, Throwable t) {
                 NetworkDataWrapper<AssgnSubmitResponseObject> wrapper = new NetworkDataWrapper<>(null,
                         0, t);
                 liveData.setValue(wrapper);
             }
         });

        return liveData;
    }

    /**
     * Requests an upload link for an assignment attachment. Only a FileUploadLinkRequest goes in
     * the body, and the link comes back in a FileUploadLinkResponse.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadAssgnAttachmentUrlFetchRequest(
            String role,
            String courseId,
            String modId,
            FileUploadLinkRequest linkRequest
    ) {
        final MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> liveData =
                new MutableLiveData<>();

        // Arguments go to the API as role, courseId and modId, matching the method's own parameter
        // order.
        Call<FileUploadLinkResponse> call = assignmentApi.uploadAssgnAttachmentUrlFetchRequest(
                role,
                courseId,
                modId,
                linkRequest
        );

        call.enqueue(new Callback<FileUploadLinkResponse>() {
            @Override
            public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                NetworkDataWrapper<FileUploadLinkResponse> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                NetworkDataWrapper<FileUploadLinkResponse> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }



    /**
     * Uses the same request and response types as uploadAssgnAttachmentUrlFetchRequest but calls
     * the submission-file endpoint. confirmAssignFileSubmission takes the same
     * FileUploadLinkRequest type.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadAssignSubmissionFileFetchRequest(
            String role,
            String courseId,
            String modId,
            FileUploadLinkRequest linkRequest
    ) {
        final MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> liveData =
                new MutableLiveData<>();

        // As in every method here, the Call is enqueued right after it is built, and the LiveData
        // is returned before any reply.
        Call<FileUploadLinkResponse> call = assignmentApi.uploadAssignSubmissionFileFetchRequest(
                role,
                courseId,
                modId,
                linkRequest
        );

        call.enqueue(new Callback<FileUploadLinkResponse>() {
            @Override
            public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                NetworkDataWrapper<FileUploadLinkResponse> wrapper = new NetworkDataWrapper<>(response,
                        response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                NetworkDataWrapper<FileUploadLinkResponse> wrapper = new NetworkDataWrapper<>(null,
                        0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

}
