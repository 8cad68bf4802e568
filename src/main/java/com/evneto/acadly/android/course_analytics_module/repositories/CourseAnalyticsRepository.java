/*
 * Turns each analytics endpoint into a LiveData result: every public method enqueues one Retrofit
 * call and returns a new MutableLiveData that is set once, when that call finishes. A transport
 * failure yields a wrapper with no response, code 0 and the Throwable; any HTTP reply, error
 * statuses included, yields a wrapper with the response and its status code and no Throwable.
 * Calling setValue from the callbacks works because Retrofit on Android delivers them on the main
 * thread. All methods share one API object built by RetrofitService when the repository is
 * constructed.
 */
package com.evneto.acadly.android.course_analytics_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.course_analytics_module.models.CourseReinstateStuRequestObject;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentAnalytics;
import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAnalyticsAverageResponseModel;
import com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics.CourseSelfAnalyticsResponse;
import com.evneto.acadly.android.course_analytics_module.models.single_student_analytics.SingleStudentAnalyticsObject;
import com.evneto.acadly.android.course_analytics_module.network.CourseAnalyticsApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseAnalyticsRepository {
    /**
     * Built once in the constructor and reused by every request method.
     */
    private CourseAnalyticsApi api;
    /**
     * Shared object handed out by getInstance; null until first requested.
     */
    private static CourseAnalyticsRepository instance;

    public CourseAnalyticsRepository() {
        api = RetrofitService.createService(CourseAnalyticsApi.class);
    }

    /**
     * Creates the shared repository on first call and returns that same object afterwards; the
     * public constructor still lets callers make separate ones.
     */
    public static CourseAnalyticsRepository getInstance() {
        if (instance == null) {
            instance = new CourseAnalyticsRepository();
        }
        return instance;
    }

    /**
     * Returns at once with an empty LiveData; observers see a value only after the request
     * completes. Each call creates its own LiveData, so two calls never share a result.
     */
    public MutableLiveData<NetworkDataWrapper<CourseStudentAnalytics>> getAnalyticsCourseStudents(String hToken, String univSlug, String courseId) {
        MutableLiveData<NetworkDataWrapper<CourseStudentAnalytics>> getCourseStudentsAPI = new MutableLiveData<>();
        api.getAnalyticsCourseStudents(hToken, univSlug, courseId).enqueue(new Callback<CourseStudentAnalytics>() {
            @Override
            public void onFailure(Call<CourseStudentAnalytics> call, Throwable t) {
                // No HTTP reply was obtained, so code is set to 0 and the Throwable holds the
                // cause, such as a timeout or a body the converter could not parse.
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<CourseStudentAnalytics> call, Response<CourseStudentAnalytics> response) {
                // Reached for every HTTP status, not only 2xx, so observers must check the code or
                // the response itself; for example a 404 arrives here as code 404 with a null body
                // and a null Throwable.
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }

    /**
     * Same enqueue-and-wrap pattern for the averages endpoint; nested groups in the body start as
     * empty objects, but their string counts can still be null.
     */
    public MutableLiveData<NetworkDataWrapper<CourseAnalyticsAverageResponseModel>> getCourseAveragesAnalytics(String hToken, String univSlug, String courseId) {
        MutableLiveData<NetworkDataWrapper<CourseAnalyticsAverageResponseModel>> getCourseStudentsAPI = new MutableLiveData<>();
        api.getCourseAveragesAnalytics(hToken, univSlug, courseId).enqueue(new Callback<CourseAnalyticsAverageResponseModel>() {
            @Override
            public void onFailure(Call<CourseAnalyticsAverageResponseModel> call, Throwable t) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<CourseAnalyticsAverageResponseModel> call, Response<CourseAnalyticsAverageResponseModel> response) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }

    /**
     * studentId selects the student through the URL path; in the wrapped body, averages may be
     * null because that field has no initializer.
     */
    public MutableLiveData<NetworkDataWrapper<SingleStudentAnalyticsObject>> getSingleStudentCourseAnalytics(String hToken, String univSlug, String courseId, String studentId) {
        MutableLiveData<NetworkDataWrapper<SingleStudentAnalyticsObject>> getCourseStudentsAPI = new MutableLiveData<>();
        api.getSingleStudentCourseAnalytics(hToken, univSlug, courseId, studentId).enqueue(new Callback<SingleStudentAnalyticsObject>() {
            @Override
            public void onFailure(Call<SingleStudentAnalyticsObject> call, Throwable t) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<SingleStudentAnalyticsObject> call, Response<SingleStudentAnalyticsObject> response) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }

    /**
     * Sends only the three headers, with no student id, and wraps the self analytics body whose
     * two average groups start as empty objects.
     */
    public MutableLiveData<NetworkDataWrapper<CourseSelfAnalyticsResponse>> getStudentSelfCourseAnalytics(String hToken, String univSlug, String courseId) {
        MutableLiveData<NetworkDataWrapper<CourseSelfAnalyticsResponse>> getCourseStudentsAPI = new MutableLiveData<>();
        api.getStudentSelfCourseAnalytics(hToken, univSlug, courseId).enqueue(new Callback<CourseSelfAnalyticsResponse>() {
            @Override
            public void onFailure(Call<CourseSelfAnalyticsResponse> call, Throwable t) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<CourseSelfAnalyticsResponse> call, Response<CourseSelfAnalyticsResponse> response) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }

    /**
     * Fires the body-less reinvite POST; a successful reply carries only the generic success
     * object.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> reInviteMembers(String hToken, String univSlug, String courseId) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> getCourseStudentsAPI = new MutableLiveData<>();
        api.reInviteMembers(hToken, univSlug, courseId).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }

    /**
     * activityType and email travel as query parameters; a null one is dropped from the URL rather
     * than sent as text.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> exportAllAnalyticsData(String hToken, String univSlug, String courseId, String activityType, String email) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> apiCall = new MutableLiveData<>();
        api.exportAllAnalyticsData(hToken, univSlug, courseId, activityType, email).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                apiCall.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                apiCall.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return apiCall;
    }

    /**
     * Like the grades export but with only the email query parameter.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> exportAllCommentAnalyticsData(String hToken, String univSlug, String courseId, String email) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> apiCall = new MutableLiveData<>();
        api.exportAllCommentAnalyticsData(hToken, univSlug, courseId, email).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                apiCall.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                apiCall.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return apiCall;
    }

    /**
     * The request object becomes the POST body and names the one member to reinstate through
     * memberId; the outcome is wrapped the same way as every other call here.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> reinstateCourseStudents(String hToken, String univSlug, String courseId, CourseReinstateStuRequestObject courseReinstateStuRequestObject) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> getCourseStudentsAPI = new MutableLiveData<>();
        api.reinstateCourseStudents(hToken, univSlug, courseId, courseReinstateStuRequestObject).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(null,0, t));
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                getCourseStudentsAPI.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }
        });
        return getCourseStudentsAPI;
    }
}
