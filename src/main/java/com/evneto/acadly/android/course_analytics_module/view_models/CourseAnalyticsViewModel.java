/*
 * Backs course analytics and course-membership screens by turning UI requests into repository
 * calls that return LiveData. Call init first, because every other method reads repository and
 * userMainData. Each request method builds the same three values: a bearer header from the user's
 * token, the university slug, and the current course id read from CurrentStateUtil at call time.
 * It passes them, plus any caller arguments, to the matching repository method. It then stores the
 * returned LiveData in its field and hands it back to the caller.
 */
package com.evneto.acadly.android.course_analytics_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.course_analytics_module.models.CourseReinstateStuRequestObject;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentAnalytics;
import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAnalyticsAverageResponseModel;
import com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics.CourseSelfAnalyticsResponse;
import com.evneto.acadly.android.course_analytics_module.models.single_student_analytics.SingleStudentAnalyticsObject;
import com.evneto.acadly.android.course_analytics_module.repositories.CourseAnalyticsRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CourseAnalyticsViewModel extends ViewModel {

    /**
     * Assigned only in init, so it stays null until then.
     */
    private CourseAnalyticsRepository repository;
    /**
     * Read once in init; its token and univSlug feed the header and slug argument of every request
     * below.
     */
    private UserMainData userMainData;

    /**
     * Each LiveData field holds whatever the repository returned for the most recent call of its
     * method and is overwritten on every call.
     */
    private MutableLiveData<NetworkDataWrapper<CourseStudentAnalytics>>
            courseStudentAnalytics;

    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>
            reInviteMembersResult;

    private MutableLiveData<NetworkDataWrapper<SingleStudentAnalyticsObject>>
            singleStudentAnalytics;

    private MutableLiveData<NetworkDataWrapper<CourseAnalyticsAverageResponseModel>>
            courseAverages;

    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>
            reinstateStudents;

    private MutableLiveData<NetworkDataWrapper<CourseSelfAnalyticsResponse>>
            selfCourseAnalytics;

    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>
            exportAnalyticsData;

    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>
            exportCommentAnalyticsData;


    /**
     * The dates are forwarded as given, with no parsing or range check here. A token "abc" becomes
     * the header "Bearer abc".
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> exportAllAnalyticsData(String startDate, String endDate) {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        exportAnalyticsData = repository.exportAllAnalyticsData(token, emailSlug, courseId, startDate, endDate);

        return exportAnalyticsData;
    }

    /**
     * The option string is forwarded to the repository as given.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> exportAllCommentAnalyticsData(String option) {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        exportCommentAnalyticsData = repository.exportAllCommentAnalyticsData(token, emailSlug, courseId, option);

        return exportCommentAnalyticsData;
    }

    /**
     * The course id is looked up at call time, not in init, so the result follows whichever course
     * is current when this runs.
     */
    public LiveData<NetworkDataWrapper<CourseStudentAnalytics>> getAnalyticsCourseStudents() {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        courseStudentAnalytics = repository.getAnalyticsCourseStudents(token, emailSlug, courseId);


        return courseStudentAnalytics;
    }

    /**
     * Uses the same header, slug and course id as the other requests, with no extra arguments.
     */
    public LiveData<NetworkDataWrapper<CourseAnalyticsAverageResponseModel>> getCourseAveragesAnalytics() {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        courseAverages = repository.getCourseAveragesAnalytics(token, emailSlug, courseId);


        return courseAverages;
    }

    /**
     * studentSlug is forwarded unchanged; a null value is not checked here.
     */
    public LiveData<NetworkDataWrapper<SingleStudentAnalyticsObject>> getSingleStudentCourseAnalytics(String studentSlug) {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        singleStudentAnalytics = repository.getSingleStudentCourseAnalytics(token, emailSlug, courseId, studentSlug);

        return singleStudentAnalytics;
    }

    /**
     * Calls a different repository method from getAnalyticsCourseStudents, but with the same three
     * arguments.
     */
    public LiveData<NetworkDataWrapper<CourseSelfAnalyticsResponse>> getStudentSelfCourseAnalytics() {
        String token = "Bearer " + userMainData.token;
        String emailSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        selfCourseAnalytics = repository.getStudentSelfCourseAnalytics(token, emailSlug, courseId);

        return selfCourseAnalytics;
    }

    /**
     * Must run before any request method; otherwise dereferencing userMainData or repository
     * throws a NullPointerException.
     */
    public void init() {
        repository = CourseAnalyticsRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Uses the same three values as the analytics requests, only under different local names.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> reInviteMembers() {
        String bearer = "Bearer " + userMainData.token;
        String universitySlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        reInviteMembersResult = repository.reInviteMembers(bearer, universitySlug, courseId);

        return reInviteMembersResult;
    }

    /**
     * The request object is passed through untouched, and the repository's result is returned as a
     * success wrapper.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> reinstateCourseStudents(CourseReinstateStuRequestObject data) {
        String bearer = "Bearer " + userMainData.token;
        String universitySlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        reinstateStudents = repository.reinstateCourseStudents(bearer, universitySlug, courseId, data);

        return reinstateStudents;
    }
}
