/*
 * Retrofit interface for the analytics side of an assignment. It lists all submissions, fetches
 * one student's submission, saves or submits grades, and gets a download link for a student's
 * submission. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Every endpoint sends the same three headers, Authorization, univSlug and courseid,
 * so a caller needs the token and both values for any request. The save-grade and submit-grade
 * calls share one request type and one reply type, and differ only in path.
 */
package com.evneto.acadly.android.assignment_page_module.network;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnAnalyticsIndividualResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnDownloadStuSubmissionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradeRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AssignmentAnalyticsPageApi {

    /**
     * The assignmentId argument replaces the {assignmentId} segment. Retrofit URL-encodes it, so
     * an id such as a/b is sent as a%2Fb and stays a single segment.
     */
    @GET("/assignments/analytics/submissions/all/{assignmentId}")
    Call<AssgnAnalyticsSubmission> getAssignmentAnalytics(@Header("Authorization")String token,
                                                          @Header("univSlug")String univSlug,
                                                          @Header("courseid")String courseid,
                                                          @Path("assignmentId")String assignmentId);

    /**
     * Path values are matched by name, not by position. For example, ids A1 and S9 give
     * /assignments/analytics/submissions/individual/A1/S9.
     */
    @GET("/assignments/analytics/submissions/individual/{assignmentId}/{studentId}")
    Call<AssgnAnalyticsIndividualResponseObject> getAssignmentIndividualSubAnalytics(@Header("Authorization")String token,
                                                                                     @Header("univSlug")String univSlug,
                                                                                     @Header("courseid")String courseid,
                                                                                     @Path("assignmentId")String assignmentId,
                                                                                     @Path("studentId")String studentId);

    /**
     * Saves grades from an AssgnSaveGradeRequestObject; the reply is the shared
     * SuccessResponseObject.
     */
    @POST("/assignments/analytics/grades/save")
    Call<SuccessResponseObject> postAssignmentSaveGrade(@Header("Authorization")String token,
                                                            @Header("univSlug")String univSlug,
                                                            @Header("courseid")String courseid,
                                                            @Body AssgnSaveGradeRequestObject object);


    /**
     * Takes the same body as the save call but posts it to the submit path, so the choice of
     * method decides which server action runs.
     */
    @POST("/assignments/analytics/grades/submit")
    Call<SuccessResponseObject> postAssignmentSubmitGrade(@Header("Authorization")String token,
                                                           @Header("univSlug")String univSlug,
                                                           @Header("courseid")String courseid,
                                                           @Body AssgnSaveGradeRequestObject object);


    /**
     * Reads back a DownloadAssgnLinkResObject, the same reply type that the two download calls in
     * AssignmentPageApi use.
     */
    @POST("/assignments/submissions/student/download")
    Call<DownloadAssgnLinkResObject> downloadStudentSubmissionByIns(@Header("Authorization")String token,
                                                                   @Header("univSlug")String univSlug,
                                                                   @Header("courseid")String courseid,
                                                                   @Body AssgnDownloadStuSubmissionRequestObject object);


}
