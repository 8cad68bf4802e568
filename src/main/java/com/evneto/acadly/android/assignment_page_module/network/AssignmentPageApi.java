/*
 * Retrofit interface for the endpoints behind an assignment page. It covers creating, fetching,
 * editing, publishing and removing assignments; adding, editing and removing questions; uploading
 * files; download links; submitting, retracting and confirming submissions. Each method returns an
 * unexecuted Call that sends nothing until it is executed or enqueued. Every method sends the
 * headers Authorization, univSlug and courseid. Paths begin with a slash, so Retrofit resolves
 * them against the base URL's host and drops any path the base URL has. Files go up either as
 * multipart posts or through a /geturl/ call paired with a /confirm/ call, both taking
 * FileUploadLinkRequest.
 */
package com.evneto.acadly.android.assignment_page_module.network;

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
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AssignmentPageApi {

    /**
     * Creates an assignment under the v2 path; the body and reply types come from the
     * add-assignment models.
     */
    @POST("/assignments/v2/create")
    Call<CreateAssignmentResponseModel> createNewAssignment(@Header("Authorization")String token,
                                                            @Header("univSlug")String univSlug,
                                                            @Header("courseid")String courseid,
                                                            @Body CreateAssignmentReqModel object);


    /**
     * Both query values are appended to the URL. Retrofit leaves out a query parameter whose value
     * is null, so passing null for firstAccess sends only assignmentId. The reply fills
     * AssgnDetailsResponse with questions and submissions.
     */
    @GET("/assignments/get")
    Call<AssgnDetailsResponse> getAssignmentDetails(@Header("Authorization")String token,
                                                    @Header("univSlug")String univSlug,
                                                    @Header("courseid")String courseid,
                                                    @Query("assignmentId")String assignmentId,
                                                    @Query("firstAccess")String firstAccess);

    /**
     * Edits instructions through the non-v2 edit path, using its own request and response types.
     */
    @POST("/assignments/edit")
    Call<EditAssgnInstructionResponseObject> editAssignmentInstructions(@Header("Authorization")String token,
                                                                        @Header("univSlug")String univSlug,
                                                                        @Header("courseid")String courseid,
                                                                        @Body EditAssgnInstructionRequestObject object);


    /**
     * Sends a PublishAssgnReqObject and reads back a PublishAssgnResObject holding the publish
     * time and due date values.
     */
    @POST("/assignments/v2/publish")
    Call<PublishAssgnResObject> publishAssignment(@Header("Authorization")String token,
                                                  @Header("univSlug")String univSlug,
                                                  @Header("courseid")String courseid,
                                                  @Body PublishAssgnReqObject object);


    @HTTP(method = "DELETE",path = "/assignments/questions/remove",hasBody = true)
    Call<RemoveAssgnQueResObject> removeAssgnQuesRequest(@Header("Authorization")String token,
                                                         @Header("univSlug")String univSlug,
                                                         @Header("courseid")String courseid,
                                                         @Body RemoveAssgnQueReqObject object);


    /**
     * Edits a published assignment with PUT, using the shared EditPubActivityReqMainModel body;
     * success comes back as the common SuccessResponseObject.
     */
    @PUT("/assignments/edit/published")
    Call<SuccessResponseObject> editPublishedAssignment(@Header("Authorization")String token,
                                                        @Header("univSlug")String univSlug,
                                                        @Header("courseid")String courseid,
                                                        @Body EditPubActivityReqMainModel object);

    @HTTP(method = "DELETE",path = "/assignments/remove",hasBody = true)
    Call<SuccessResponseObject> removeAssgnRequest(@Header("Authorization")String token,
                                                         @Header("univSlug")String univSlug,
                                                         @Header("courseid")String courseid,
                                                         @Body RemoveAssgnReqObject object);






    /**
     * Adds a question under the v2 path, with a body from the add-question request models.
     */
    @POST("/assignments/v2/questions/add")
    Call<AddAssgnQuesResObject> addAssignmentQuestion(@Header("Authorization") String token,
                                                      @Header("univSlug") String univSlug,
                                                      @Header("courseid") String courseid,
                                                      @Body AddAssgnQueReqObject object);


    /**
     * Sends an EditAssgnQueReqObject, whose description, attachments and extension list start
     * empty, and reads back only a message.
     */
    @POST("/assignments/v2/questions/edit")
    Call<EditAssgnQuesResObject> editAssignmentQuestion(@Header("Authorization") String token,
                                                        @Header("univSlug") String univSlug,
                                                        @Header("courseid") String courseid,
                                                        @Body EditAssgnQueReqObject object);


    /**
     * Fetches upload link data for an assignment attachment, sharing its request and reply types
     * with the submission-file fetch below.
     */
    @POST("/geturl/assignments/files/upload")
    Call<FileUploadLinkResponse> uploadAssgnAttachmentUrlFetchRequest(@Header("Authorization") String token,
                                                                   @Header("univSlug") String univSlug,
                                                                   @Header("courseid") String courseid,
                                                                   @Body FileUploadLinkRequest object);

    /**
     * Submission-file version of the link fetch above. The call on the matching /confirm/ path is
     * confirmAssignFileSubmission, which takes the same FileUploadLinkRequest type.
     */
    @POST("/geturl/assignments/submissions/upload")
    Call<FileUploadLinkResponse> uploadAssignSubmissionFileFetchRequest(@Header("Authorization") String token,
                                                                      @Header("univSlug") String univSlug,
                                                                      @Header("courseid") String courseid,
                                                                      @Body FileUploadLinkRequest object);


    @Multipart
    @POST("/assignments/files/upload")
    Call<FileAttachmentResponseModel> uploadAssgnAttachmentRequest(@Header("Authorization") String token,
                                                                   @Header("univSlug") String univSlug,
                                                                   @Header("courseid") String courseid,
                                                                   @Part MultipartBody.Part file,
                                                                   @Part("originalFileName")RequestBody originalFileName,
                                                                   @Part("fileType")RequestBody fileType,
                                                                   @Part("activityId")RequestBody activityId,
                                                                   @Part("activityType")RequestBody activityType);


   /**
    * Same multipart layout as the attachment upload, plus a questionId part that ties the file to
    * one question. The reply carries the stored name and the previous submission.
    */
   @Multipart
   @POST("/assignments/submissions/upload")
    Call<AssignSubUploadFileResponseObject> postAssignSubmissionFileUpload(@Header("Authorization") String token,
                                                                           @Header("univSlug") String univSlug,
                                                                           @Header("courseid") String courseid,
                                                                           @Part MultipartBody.Part file,
                                                                           @Part("originalFileName")RequestBody originalFileName,
                                                                           @Part("fileType")RequestBody fileType,
                                                                           @Part("questionId")RequestBody questionId,
                                                                           @Part("activityId")RequestBody activityId,
                                                                           @Part("activityType")RequestBody activityType);

    /**
     * Requests a download link for the caller's own submission. It shares its body and reply types
     * with downloadAssgnLink, and only the path differs.
     */
    @POST("/assignments/submissions/own/download")
    Call<DownloadAssgnLinkResObject> downloadStuAttachmentLink(@Header("Authorization") String token,
                                                               @Header("univSlug") String univSlug,
                                                               @Header("courseid") String courseid,
                                                               @Body DownloadAssgnLinkReqObject object);

    /**
     * Requests a download link for an assignment file, using the same request and reply types as
     * the own-submission download.
     */
    @POST("/assignments/files/download")
    Call<DownloadAssgnLinkResObject> downloadAssgnLink(@Header("Authorization") String token,
                                                       @Header("univSlug") String univSlug,
                                                       @Header("courseid") String courseid,
                                                       @Body DownloadAssgnLinkReqObject object);

    /**
     * Submits the assignment with its id and the client's local time string; the reply gives the
     * status and the submission time.
     */
    @POST("/assignments/submit")
    Call<AssgnSubmitResponseObject> submitAssignment(@Header("Authorization") String token,
                                                     @Header("univSlug") String univSlug,
                                                     @Header("courseid") String courseid,
                                                     @Body AssgnSubmitRequestObject object);

    /**
     * Retracts with PUT, sending only the assignment id and reading back the shared success
     * object.
     */
    @PUT("/assignments/retract")
    Call<SuccessResponseObject> retractAssignment(@Header("Authorization") String token,
                                                  @Header("univSlug") String univSlug,
                                                  @Header("courseid") String courseid,
                                                  @Body AssgnRetractRequestObject object);


    /**
     * Confirm step for an uploaded submission file. It takes the same FileUploadLinkRequest as the
     * /geturl/ call and returns the same type as the direct multipart upload.
     */
    @POST("/confirm/assignments/submissions/upload")
    Call<AssignSubUploadFileResponseObject> confirmAssignFileSubmission(@Header("Authorization") String token,
                                                                        @Header("univSlug") String univSlug,
                                                                        @Header("courseid") String courseid,
                                                                        @Body FileUploadLinkRequest object);


    /**
     * Confirms a link submission. The parameter is named courseId, but the header sent is still
     * courseid, as in every other method.
     */
    @POST("/confirm/assignments/submissions/url")
    Call<AssgnConfirmUrlSubmissionResponseModel> confirmAssignLinkSubmission(@Header("Authorization") String token,
                                                                             @Header("univSlug") String univSlug,
                                                                             @Header("courseid") String courseId,
                                                                             @Body AssgnConfirmUrlSubmitRequestModel object);
}
