/*
 * Retrofit endpoint declarations for course analytics: student lists, course and per-student
 * averages, re-inviting, exporting grades and comments, and reinstating a student. Every method
 * sends the same three headers, an Authorization token, univSlug and courseid, so the course is
 * chosen by header rather than by path. Each returns an unexecuted Call; the repository enqueues
 * it and wraps the outcome.
 */
package com.evneto.acadly.android.course_analytics_module.network;

import com.evneto.acadly.android.course_analytics_module.models.CourseReinstateStuRequestObject;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentAnalytics;
import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAnalyticsAverageResponseModel;
import com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics.CourseSelfAnalyticsResponse;
import com.evneto.acadly.android.course_analytics_module.models.single_student_analytics.SingleStudentAnalyticsObject;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseAnalyticsApi {

    @GET("/courses/analytics/students")
    Call<CourseStudentAnalytics> getAnalyticsCourseStudents(@Header("Authorization") String hToken,@Header("univSlug") String univslug, @Header("courseid") String courseid);

    @GET("/courses/analytics/averages")
    Call<CourseAnalyticsAverageResponseModel> getCourseAveragesAnalytics(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId);

    /**
     * studentId fills the {studentId} path segment, which Retrofit URL-encodes by default.
     */
    @GET("/courses/analytics/v2/individual/{studentId}")
    Call<SingleStudentAnalyticsObject> getSingleStudentCourseAnalytics(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId, @Path("studentId") String studentId);

    @GET("/courses/analytics/v2/self")
    Call<CourseSelfAnalyticsResponse> getStudentSelfCourseAnalytics(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId);

    /**
     * POST with no body; the course comes only from the courseid header.
     */
    @POST("/members/courses/reinvite/students")
    Call<SuccessResponseObject> reInviteMembers(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId);

    /**
     * activityType and email go as query parameters; Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("/export/grades/all")
    Call<SuccessResponseObject> exportAllAnalyticsData(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId, @Query("activityType") String type, @Query("email") String email);

    /**
     * Same as the grades export but with no activityType parameter.
     */
    @GET("/export/comments/all")
    Call<SuccessResponseObject> exportAllCommentAnalyticsData(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId, @Query("email") String email);

    /**
     * The request object is sent as the body, carrying the single memberId.
     */
    @POST("/courses/students/reinstate")
    Call<SuccessResponseObject> reinstateCourseStudents(@Header("Authorization") String hToken, @Header("univSlug") String univSlug, @Header("courseid") String courseId, @Body CourseReinstateStuRequestObject courseReinstateStuRequestObject);

}
