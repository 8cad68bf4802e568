/*
 * Wraps five assignment-analytics endpoints of the Retrofit interface AssignmentAnalyticsPageApi
 * so that each result arrives as LiveData instead of through a callback. Every public method
 * follows the same path. It builds a fresh MutableLiveData and asks the API for a Call, passing
 * the caller's arguments through. It then enqueues that call and returns the LiveData at once,
 * before any network work is done. When Retrofit reports back, the outcome is packed into a
 * NetworkDataWrapper and set as that LiveData's single value. The only state shared between calls
 * is the one API proxy built in the constructor.
 */
package com.evneto.acadly.android.assignment_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnAnalyticsIndividualResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnDownloadStuSubmissionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradeRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.network.AssignmentAnalyticsPageApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers normally reach one instance through getInstance. The constructor is public too, so code
 * that calls it directly gets a separate instance with its own API proxy.
 */
public class AssignmentAnalyticsPageRepository {

    /**
     * Stays null until the first getInstance call, then keeps the shared repository.
     */
    private static AssignmentAnalyticsPageRepository instance;

    /**
     * Creates the repository on the first call and returns that same object on every later call,
     * so all callers share one API proxy.
     */
    public static AssignmentAnalyticsPageRepository getInstance() {
        if (instance == null) {
            instance = new AssignmentAnalyticsPageRepository();
        }
        return instance;
    }

    /**
     * Retrofit proxy for the analytics endpoints, set once in the constructor and used by every
     * request method.
     */
    private AssignmentAnalyticsPageApi analyticsApi;

    public AssignmentAnalyticsPageRepository() {
        analyticsApi = RetrofitService.createService(AssignmentAnalyticsPageApi.class);
    }

    /**
     * Requests a download link for a student's submission. The link comes back in a
     * DownloadAssgnLinkResObject, the same response type AssignmentPageRepository uses for its
     * download links.
     */
    public MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> downloadStudentSubmissionByIns(
            String role, String modId, String acadlyId,
            AssgnDownloadStuSubmissionRequestObject requestObject
    ) {
        // A new LiveData per call keeps the results of separate requests apart. It holds no value
        // until a callback below fires, so an observer added right away first sees nothing.
        final MutableLiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> liveData =
                new MutableLiveData<>();

        Call<DownloadAssgnLinkResObject> call = analyticsApi.downloadStudentSubmissionByIns(
                role, modId, acadlyId, requestObject);

        // enqueue returns immediately and reports back later. LiveData.setValue in the callbacks
        // must run on the main thread, so this relies on Retrofit delivering its callbacks there.
        call.enqueue(new Callback<DownloadAssgnLinkResObject>() {
                         @Override
                         public void onResponse(Call<DownloadAssgnLinkResObject> call, Response<DownloadAssgnLinkResObject> response) {
                             // onResponse fires for any HTTP reply, including error codes, so the
                             // raw code is passed along for observers to check. For example, a 404
                             // becomes a wrapper holding the response, 404 and no throwable.
                             NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                                     response, response.code(), null);
                             liveData.setValue(wrapper);
                         }

                         @Override
                         public void onFailure(Call<DownloadAssgnLinkResObject> call, Throwable t) {
                             // onFailure means no HTTP reply arrived, for example on a timeout or
                             // with no connection. A null response and code 0 mark this case, and
                             // the throwable carries the cause.
                             NetworkDataWrapper<DownloadAssgnLinkResObject> wrapper = new NetworkDataWrapper<>(
                                     null, 0, t);
                             liveData.setValue(wrapper);
                         }
                     }
        );

        return liveData;
    }

    /**
     * Fetches analytics for one assignment using the same enqueue-and-wrap path as the download
     * method.
     */
    public MutableLiveData<NetworkDataWrapper<AssgnAnalyticsSubmission>> getAssignmentAnalytics(
            String role, String modId, String acadlyId, String assignmentId
    ) {
        final MutableLiveData<NetworkDataWrapper<AssgnAnalyticsSubmission>> liveData =
                new MutableLiveData<>();

        Call<AssgnAnalyticsSubmission> call = analyticsApi.getAssignmentAnalytics(role, modId,
                acadlyId, assignmentId);

        call.enqueue(new Callback<AssgnAnalyticsSubmission>() {
            @Override
            public void onResponse(Call<AssgnAnalyticsSubmission> call, Response<AssgnAnalyticsSubmission> response) {
                NetworkDataWrapper<AssgnAnalyticsSubmission> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AssgnAnalyticsSubmission> call, Throwable t) {
                NetworkDataWrapper<AssgnAnalyticsSubmission> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Same flow as getAssignmentAnalytics with a studentId added, which narrows the request to one
     * student for the given assignment.
     */
    public MutableLiveData<NetworkDataWrapper<AssgnAnalyticsIndividualResponseObject>> getAssignmentIndividualSubAnalytics(
            String role, String modId, String acadlyId, String assignmentId, String studentId
    ) {
        final MutableLiveData<NetworkDataWrapper<AssgnAnalyticsIndividualResponseObject>> liveData =
                new MutableLiveData<>();

        Call<AssgnAnalyticsIndividualResponseObject> call = analyticsApi
                .getAssignmentIndividualSubAnalytics(role, modId, acadlyId, assignmentId, studentId);

        call.enqueue(new Callback<AssgnAnalyticsIndividualResponseObject>() {
            @Override
            public void onResponse(
                    Call<AssgnAnalyticsIndividualResponseObject> call,
                    Response<AssgnAnalyticsIndividualResponseObject> response
            ) {
                NetworkDataWrapper<AssgnAnalyticsIndividualResponseObject> wrapper = new NetworkDataWrapper<>(
                        response, response.code(), null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<AssgnAnalyticsIndividualResponseObject> call, Throwable t) {
                NetworkDataWrapper<AssgnAnalyticsIndividualResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

    /**
     * Sends an AssgnSaveGradeRequestObject to the save endpoint. It differs from
     * postAssignmentSubmitGrade only in the API method it calls; both take the same request type
     * and return a SuccessResponseObject wrapper.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postAssignmentSaveGrade(
            String role, String modId, String acadlyId, AssgnSaveGradeRequestObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData =
                new MutableLiveData<>();

        Call<SuccessResponseObject> call = analyticsApi.postAssignmentSaveGrade(role, modId,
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
     * Takes the same request type as postAssignmentSaveGrade but calls the submit endpoint, so
     * callers choose the endpoint by which method they call.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postAssignmentSubmitGrade(
            String role, String modId, String acadlyId, AssgnSaveGradeRequestObject requestObject
    ) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData =
                new MutableLiveData<>();

        Call<SuccessResponseObject> call = analyticsApi.postAssignmentSubmitGrade(role, modId,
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
}
