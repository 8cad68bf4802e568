/*
 * Declares the Retrofit contract for the quiz feature's server calls: creating, editing, removing,
 * publishing and stopping quizzes; adding, editing, reordering and removing questions; reading
 * analytics; saving and submitting student answers; and getting file upload and download details.
 * Retrofit builds an implementation of the interface in which each annotated method becomes one
 * HTTP request. The @Body model is serialized by the Retrofit instance's converter, and the reply
 * is parsed into the Call's type argument. The interface holds no state, and every method takes
 * the same three leading headers (authorization, university slug and course id), which callers
 * pass on each call. Nothing is sent until the returned Call is executed or enqueued, and a Call
 * runs only once unless cloned.
 */
package com.evneto.acadly.android.quiz_page_module.network;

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
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries. A header argument passed as null is left out of
 * the request rather than sent empty.
 */
public interface QuizPageApi {

    /**
     * Unlike the remove and edit calls, which answer with a generic success object, this one
     * parses the reply into a quiz activity item.
     */
    @POST("/quizzes/create")
    Call<QuizActivityItem> createQuiz(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body CreateQuizRequestObject createQuizRequestObject);

    @HTTP(method = "DELETE", path = "/quizzes/remove", hasBody = true)
    Call<SuccessResponseObject> removeQuizRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body RemoveQuizRequestObject removeQuizRequestObject);

    /**
     * Edits use POST with a JSON body, while question reordering and published-quiz edits use PUT.
     */
    @POST("/quizzes/edit")
    Call<SuccessResponseObject> editQuizRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body EditQuizRequestObject editQuizRequestObject);

    /**
     * Both identifiers travel as query parameters. If quizId or firstAccess is null, Retrofit
     * omits that parameter from the URL instead of sending an empty value.
     */
    @GET("/quizzes/get")
    Call<QuizDataResponse> getQuizQuestions(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Query("quizId") String quizId, @Query("firstAccess") String firstAccess);

    @HTTP(method = "DELETE", path = "/quizzes/questions/remove", hasBody = true)
    Call<SuccessResponseObject> removeQQRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body RemoveQQRequestObject removeQQRequestObject);

    /**
     * This method and the two below it all post to the same add path and share one response type.
     * Only the Java type of the body differs, so what reaches the server is whatever the converter
     * makes of that model.
     */
    @POST("/quizzes/v2/questions/add")
    Call<AddQQResponseObject> postAddMCQQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body AddMCQQuestionRequestObject addMCQQuestionRequestObject);

    /**
     * Same endpoint as the MCQ add above; only the serialized body model differs.
     */
    @POST("/quizzes/v2/questions/add")
    Call<AddQQResponseObject> postAddTFQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body AddTFQuestionRequestObject addTFQuestionRequestObject);

    /**
     * The edit path is shared by this method and the TF variant below, which differ only in their
     * body model type.
     */
    @POST("/quizzes/v2/questions/edit")
    Call<EditQQResponseObject> postEditMCQQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body EditMCQQuestionRequestObject editMCQQuestionRequestObject);

    /**
     * Same endpoint and response type as the MCQ edit above.
     */
    @POST("/quizzes/v2/questions/edit")
    Call<EditQQResponseObject> postEditTFQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body EditTFQuestionRequestObject editTFQuestionRequestObject);

    /**
     * This is the only question call sent as PUT, and it returns a generic success object rather
     * than updated question data.
     */
    @PUT("/quizzes/questions/reorder")
    Call<SuccessResponseObject> postReorderQuizQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body ReorderQuizQuestionsRequestModel reorderQuizQuestionsRequestModel);

    /**
     * Despite the method name, this posts to the question add path, with a sorting-question model
     * as the body, and gets the same add response type as the MCQ and TF adds.
     */
    @POST("/quizzes/v2/questions/add")
    Call<AddQQResponseObject> postReorderQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body AddSortingQuestionModel addSortingQuestionModel);

    /**
     * The quizId value is URL-encoded into the path segment. A null value makes Retrofit throw
     * when the request is built, so callers must always have an id.
     */
    @GET("/quizzes/analytics/submissions/all/{quizId}")
    Call<SubmittedQuizAnalyticsResponseObject> getAllStuAnalyticsData(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Path("quizId") String quizId);

    /**
     * Both identifiers are substituted into the path in the order quizId then studentId, each
     * URL-encoded. A null value for either one throws when the request is built.
     */
    @GET("/quizzes/analytics/submissions/individual/{quizId}/{studentId}")
    Call<SubmitedQuizAnalyticsIndividualStuModel> getIndividualStuAnalyticsData(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Path("quizId") String quizId, @Path("studentId") String studentId);

    /**
     * The Java parameter is named qqId, but it fills the questionId placeholder. The Path
     * annotation value, not the parameter name, decides where it goes.
     */
    @GET("/quizzes/analytics/questions/{quizId}/{questionId}")
    Call<QuizQuestionSubmitStatsListObject> getQuizQuestionAnalytics(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String courseid, @Path("quizId") String quizId, @Path("questionId") String qqId);

    /**
     * The body is a global stop-activity model rather than a quiz-specific one, and the server
     * answers with a generic success object.
     */
    @POST("/quizzes/stop")
    Call<SuccessResponseObject> postQuizStop(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String courseid, @Body StopActivityRequestModel stopActivityRequestModel);

    /**
     * Editing a quiz that is already published uses a separate versioned PUT path and the global
     * published-activity edit model. The plain edit call above takes the quiz-specific edit model
     * instead.
     */
    @PUT("/quizzes/v3/edit/published")
    Call<SuccessResponseObject> editPublishedQuiz(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body EditPubActivityReqMainModel editPubActivityReqMainModel);

    /**
     * Unlike the edit and stop calls, publishing returns its own response model rather than the
     * generic success object.
     */
    @POST("/quizzes/v5/publish")
    Call<PublishQuizResponseObject> publishQuizRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body PublishQuizRequestObject publishQuizRequestObject);

    // Submit Quiz Request
    @POST("/quizzes/v3/submit")
    Call<StuSubmitQuizResponseModel> postSubmitQuizRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body StuSubmitQuizRequestModel stuSubmitQuizRequestModel);

    // Save Quiz Request
    @POST("/quizzes/v2/save")
    Call<SaveQuizModel> postSaveQuizRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body StuSubmitQuizRequestModel stuSubmitQuizRequestModel);

    // Save the response to a single quiz question
    @POST("/quizzes/v2/question/response/save")
    Call<SuccessResponseObject> postSaveQuizQuestionRequest(@Header("Authorization") String auth_header, @Header("univSlug") String universitySlug, @Header("courseid") String course_id, @Body StudentQuizSaveQuestionResponseModel studentQuizSaveQuestionResponseModel);

    // File uploads Req
    @POST("/geturl/quizzes/files/upload")
    Call<FileUploadLinkResponse> uploadQuizFileFetchRequest(@Header("Authorization") String authHeader, @Header("univSlug") String universitySlug, @Header("courseid") String courseid, @Body FileUploadLinkRequest fileUploadLinkRequest);

    /**
     * The download is requested with POST and an attachment model in the body rather than query
     * parameters. The parsed download response comes back instead of raw file bytes.
     */
    @POST("/quizzes/files/download")
    Call<QuizAttachmentResponseDownload> downloadQuizFile(@Header("Authorization") String authHeaders, @Header("univSlug") String universitySlug, @Header("courseid") String courseid, @Body QuizAttachmentRequestDownload model);
}
