/*
 * Wraps each LandingPageApi call in an asynchronous request and delivers its outcome through a new
 * MutableLiveData. A caller invokes a method, observes the returned LiveData, and later receives
 * one NetworkDataWrapper. After an HTTP response, the wrapper holds the Retrofit Response, its
 * status code and no error; after a transport failure, it holds null, code 0 and the Throwable.
 * Non-2xx statuses still arrive through onResponse, so observers must inspect the code. Only
 * getCourseList adds a side effect: on success it hands the response headers to CurrentStateUtil.
 */
package com.evneto.acadly.android.landing_page_module.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.landing_page_module.models.IAmStudentResModel;
import com.evneto.acadly.android.landing_page_module.models.MakeConsentReqModel;
import com.evneto.acadly.android.landing_page_module.models.PrivacyPolicyModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.FcmDeviceRegisterModel;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeCoursesResponse;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeRequestModel;
import com.evneto.acadly.android.landing_page_module.network.LandingPageApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.CreateCourseModel.JoinCodeReqModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Apart from the API proxy it holds no per-request state, because each method issues its own
 * request and returns its own LiveData, so two calls never share a result.
 */
public class LandingPageRepository {

    /**
     * Retrofit proxy built once per repository in the constructor; every method goes through it.
     */
    private LandingPageApi landingPageApi;
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static LandingPageRepository instance;
    /**
     * Replaced on every getInstance call with whatever context that call passes.
     */
    private static Context appContext;

    /**
     * The constructor is public, so code can also build separate repositories, each with its own
     * proxy from RetrofitService.createService.
     */
    public LandingPageRepository() {
        landingPageApi = RetrofitService.createService(LandingPageApi.class);
    }
    /**
     * Returns the shared repository and creates it on first use; the context argument overwrites
     * appContext on every call, even when the instance already exists.
     */
    public static LandingPageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LandingPageRepository();
        }
        appContext = context;
        return instance;
    }

    /**
     * Posts the consent body; the returned LiveData starts empty and receives one
     * NetworkDataWrapper when Retrofit calls exactly one of the two callbacks.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> makeConsent(String token, String univSlug, MakeConsentReqModel makeConsentReqModel){
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        // enqueue runs the request off the calling thread and returns at once, so the method never
        // blocks.
        landingPageApi.makeConsent(token, univSlug, makeConsentReqModel).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {



                // The whole Response is stored, not just its body, so observers can read the
                // status, headers, error body or parsed body; 4xx and 5xx statuses land here too,
                // not in onFailure.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                // setValue must run on the main thread, and this holds because Retrofit on Android
                // delivers callbacks there by default.
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                // Failures with no HTTP response, such as no connection, a timeout or a body that
                // cannot be converted, get code 0, which no HTTP status uses, a null response and
                // the Throwable.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        // Returned before the request finishes; observers see nothing until one of the callbacks
        // sets the value.
        return liveData;
    }

    /**
     * Sends a PUT with no body, then publishes the result with the same response or failure
     * wrapping as makeConsent.
     */
    public MutableLiveData<NetworkDataWrapper<IAmStudentResModel>> iAmStudent(String token, String univSlug){
        final MutableLiveData<NetworkDataWrapper<IAmStudentResModel>> liveData = new MutableLiveData<>();
        landingPageApi.iAmStudent(token, univSlug).enqueue(new Callback<IAmStudentResModel>() {
            @Override
            public void onResponse(Call<IAmStudentResModel> call, Response<IAmStudentResModel> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<IAmStudentResModel> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Fetches the PrivacyPolicyModel and wraps the outcome the same way as makeConsent.
     */
    public MutableLiveData<NetworkDataWrapper<PrivacyPolicyModel>> initialiseConsent(String token, String univSlug){
        final MutableLiveData<NetworkDataWrapper<PrivacyPolicyModel>> liveData = new MutableLiveData<>();
        landingPageApi.initialiseConsent(token, univSlug).enqueue(new Callback<PrivacyPolicyModel>() {
            @Override
            public void onResponse(Call<PrivacyPolicyModel> call, Response<PrivacyPolicyModel> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<PrivacyPolicyModel> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Fetches the user's course list and, on success, passes the response headers to
     * CurrentStateUtil before publishing the result.
     */
    public MutableLiveData<NetworkDataWrapper<MyCourses>> getCourseList(String token, String univSlug) {
        final MutableLiveData<NetworkDataWrapper<MyCourses>> liveData = new MutableLiveData<>();

        landingPageApi.getCourseList(token, univSlug).enqueue(new Callback<MyCourses>() {
            @Override
            public void onResponse(Call<MyCourses> call, Response<MyCourses> response) {

                // Only 2xx responses reach setCurrentTimeOffset; error statuses are published
                // untouched, and transport failures never get here.
                if (response.isSuccessful()) {
                    // Runs before setValue, so an observer reacting to the new course list already
                    // sees the state CurrentStateUtil derived from these headers.
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                }

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<MyCourses> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Posts a join code and publishes a MyCourses response, the same shape getCourseList returns,
     * but it does not update CurrentStateUtil from the headers.
     */
    public MutableLiveData<NetworkDataWrapper<MyCourses>> submitJoinCode(String token, String univSlug, JoinCodeReqModel joinCodeReqModel) {
        final MutableLiveData<NetworkDataWrapper<MyCourses>> liveData = new MutableLiveData<>();
        landingPageApi.submitJoinCode(token, univSlug, joinCodeReqModel).enqueue(new Callback<MyCourses>() {
            @Override
            public void onResponse(Call<MyCourses> call, Response<MyCourses> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<MyCourses> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Sends the join code as a query parameter on a GET; if joinCode is null, Retrofit leaves the
     * parameter out of the URL.
     */
    public MutableLiveData<NetworkDataWrapper<JoinCodeResponseModel>> getJoinCodeCourseDetails(String token, String univSlug, String joinCode) {
        final MutableLiveData<NetworkDataWrapper<JoinCodeResponseModel>> liveData = new MutableLiveData<>();

        landingPageApi.getJoinCodeCourseDetails(token, univSlug, joinCode).enqueue(new Callback<JoinCodeResponseModel>() {
            @Override
            public void onResponse(Call<JoinCodeResponseModel> call, Response<JoinCodeResponseModel> response) {



                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<JoinCodeResponseModel> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Posts the feedback-deny body and publishes the SuccessResponseObject result with the same
     * two-way wrapping as the other methods.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> denyFeedbackForm(String token, String univSlug, DenyFeedbackFormReqModel mDenyFeedbackFormReqModel){
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        landingPageApi.denyFeedbackForm(token, univSlug, mDenyFeedbackFormReqModel).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Takes a URL string instead of a path and sends no token or univSlug, because the API method
     * accepts only the URL.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> getAppVersionName(String urlStr) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();

        // The URL is resolved at call time, so it can point somewhere other than the service base
        // address.
        landingPageApi.getAppVersionName(urlStr).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Registers the device's agent and cloudId; only the Authorization header goes with the
     * request, and univSlug is not sent.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> fcmRegister(String token, FcmDeviceRegisterModel fcmDeviceRegisterModel){
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        landingPageApi.fcmRegister(token, fcmDeviceRegisterModel).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }

    /**
     * Sends a list of course ids with a cloudId; on a response, the per-id outcome sits in the
     * valid and invalid lists of the wrapped Response body.
     */
    public MutableLiveData<NetworkDataWrapper<SubcribeCoursesResponse>> subscribeCourses(String token, SubcribeRequestModel subcribeRequestModel){
        final MutableLiveData<NetworkDataWrapper<SubcribeCoursesResponse>> liveData = new MutableLiveData<>();
        landingPageApi.subscribeCourses(token, subcribeRequestModel).enqueue(new Callback<SubcribeCoursesResponse>() {
            @Override
            public void onResponse(Call<SubcribeCoursesResponse> call, Response<SubcribeCoursesResponse> response) {

                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        response,
                        response.code(),
                        null
                );

                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<SubcribeCoursesResponse> call, Throwable t) {

                // On a transport failure no body exists, so the valid and invalid lists are
                // unavailable and observers get only code 0 and the Throwable.
                NetworkDataWrapper networkDataWrapper = new NetworkDataWrapper(
                        null,
                        0,
                        t
                );

                liveData.setValue(networkDataWrapper);
            }
        });
        return liveData;
    }
}
