/*
 * Fetches assignment analytics for the current course and sends instructor grading actions by
 * forwarding each call to the shared AssignmentAnalyticsPageRepository singleton. Every request
 * method builds the same three values: a bearer authorization header and the university slug, both
 * taken from the user data captured in init, and the course id, read fresh from CurrentStateUtil
 * at call time. The LiveData the repository returns is stored in a per-operation field and handed
 * back for the caller to observe.
 */
package com.evneto.acadly.android.assignment_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnAnalyticsIndividualResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnDownloadStuSubmissionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradeRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.repositories.AssignmentAnalyticsPageRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class AssignmentAnalyticsPageViewModel extends ViewModel {

    /**
     * Set only by init. Every request method calls through it, so calling one before init throws
     * NullPointerException.
     */
    private AssignmentAnalyticsPageRepository analyticsRepository;
    /**
     * Captured once in init, so a token or slug changed afterwards is not seen by later requests
     * until init runs again.
     */
    private UserMainData userMainData;
    /**
     * Raw-typed and replaced on each getAssignmentDetails call, so an observer of an earlier
     * result stays attached to the old LiveData rather than receiving the new one.
     */
    private MutableLiveData assignmentAnalyticsLiveData;

    //individual sub analytics
    private MutableLiveData individualSubAnalyticsLiveData;

    //save grade
    private MutableLiveData saveGradeLiveData;

    //submit grade
    private MutableLiveData submitGradeLiveData;

    //download student submission
    private MutableLiveData downloadStudentSubmissionLiveData;


    /**
     * Must run before any request method. getInstance returns a shared repository, so other
     * callers may use the same instance.
     */
    public void init(){
        analyticsRepository = AssignmentAnalyticsPageRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }


    public LiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadStudentSubmissionByIns(AssgnDownloadStuSubmissionRequestObject model){
        // String concatenation gives "Bearer abc" for token abc; a null token yields "Bearer
        // null".
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        // Read on every call rather than in init, so switching course between calls sends the new
        // id while the user data stays as captured.
        String courseId= CurrentStateUtil.getCurrentCourseId();
        downloadStudentSubmissionLiveData = analyticsRepository.downloadStudentSubmissionByIns(authHeader,univSlug,courseId,model);
        return downloadStudentSubmissionLiveData;
    }


    public LiveData<NetworkDataWrapper<AssgnAnalyticsIndividualResponseObject>> getAssignmentIndividualSubAnalytics(String assignmentId, String studentId){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        individualSubAnalyticsLiveData = analyticsRepository.getAssignmentIndividualSubAnalytics(authHeader,univSlug,courseId,assignmentId,studentId);
        return individualSubAnalyticsLiveData;
    }

    /**
     * Calls the repository's getAssignmentAnalytics for one assignment of the current course; the
     * result is typed as an AssgnAnalyticsSubmission.
     */
    public LiveData<NetworkDataWrapper<AssgnAnalyticsSubmission>> getAssignmentDetails(String assignmentId){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        assignmentAnalyticsLiveData = analyticsRepository.getAssignmentAnalytics(authHeader,univSlug,courseId,assignmentId);
        return assignmentAnalyticsLiveData;
    }

    /**
     * Save and submit below take the same AssgnSaveGradeRequestObject and both return a generic
     * success object; they differ only in the repository method and the field that keeps the
     * result.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postAssignmentSaveGrade(AssgnSaveGradeRequestObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        saveGradeLiveData = analyticsRepository.postAssignmentSaveGrade(authHeader,univSlug,courseId,model);
        return saveGradeLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postAssignmentSubmitGrade(AssgnSaveGradeRequestObject model){
        String authHeader = "Bearer "+userMainData.token;
        String univSlug= userMainData.univSlug;
        String courseId= CurrentStateUtil.getCurrentCourseId();
        submitGradeLiveData = analyticsRepository.postAssignmentSubmitGrade(authHeader,univSlug,courseId,model);
        return submitGradeLiveData;
    }


}
