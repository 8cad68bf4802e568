/*
 * Exposes the landing screen's server calls to the UI as LiveData, each result wrapped in
 * NetworkDataWrapper. init must run first: it sets the repository and takes a snapshot of the
 * current user's data. Every request method except getAppVersionName reads the token, and most
 * also the univSlug, from that snapshot, so calling one before init throws a NullPointerException.
 * Each method builds a "Bearer " authorization string, passes the request to the repository, keeps
 * the LiveData it returns in a field and returns that same object.
 */
package com.evneto.acadly.android.landing_page_module.view_models;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.landing_page_module.models.IAmStudentResModel;
import com.evneto.acadly.android.landing_page_module.models.MakeConsentReqModel;
import com.evneto.acadly.android.landing_page_module.models.PrivacyPolicyModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.FcmDeviceRegisterModel;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeCoursesResponse;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeRequestModel;
import com.evneto.acadly.android.landing_page_module.repositories.LandingPageRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.CreateCourseModel.JoinCodeReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class LandingPageViewModel extends ViewModel {

    /**
     * One field per request. Each call replaces the stored LiveData with the repository's new one,
     * so observers of an earlier call keep the earlier object and do not see later results.
     */
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>denyFeedbackResult;
    private MutableLiveData<NetworkDataWrapper<PrivacyPolicyModel>>initialiseConsentResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>makeConsentResult;
    private MutableLiveData<NetworkDataWrapper<IAmStudentResModel>>iAmStudentResult;
    private MutableLiveData<NetworkDataWrapper<MyCourses>>courseListResult;
    private MutableLiveData<NetworkDataWrapper<SubcribeCoursesResponse>>subscribeCoursesResult;
    private MutableLiveData<NetworkDataWrapper<JoinCodeResponseModel>>joinCodeCourseResult;
    private MutableLiveData<NetworkDataWrapper<MyCourses>>submitJoinCodeResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>fcmRegisterResult;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>appVersionResult;
    private Context context;
    private LandingPageRepository repository;
    /**
     * Read once in init and not re-read by the request methods, so a token or univSlug changed
     * later is only seen after init runs again.
     */
    private UserMainData userMainData;


    /**
     * Sends only the version string, with no token or univSlug, but still needs init to have set
     * the repository.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> getAppVersionName(
            String version) {
        appVersionResult = repository.getAppVersionName(version);
        return appVersionResult;
    }


    /**
     * Sends the token but not the univSlug; subscribeCourses below does the same.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> fcmRegister(FcmDeviceRegisterModel model){
        // With a token of "abc" the header becomes "Bearer abc"; a null token gives "Bearer null"
        // instead of an exception.
        String token = "Bearer " + userMainData.token;
        fcmRegisterResult = repository.fcmRegister(token,model);
        return fcmRegisterResult;
    }

    public LiveData<NetworkDataWrapper<SubcribeCoursesResponse>>   subscribeCourses(SubcribeRequestModel SubcribeRequestModel) {
        String token = "Bearer " + userMainData.token;
        subscribeCoursesResult= repository.subscribeCourses(token,SubcribeRequestModel);
        return subscribeCoursesResult;
    }


    /**
     * Token, univSlug and request model are passed in that order; the remaining methods follow the
     * same pattern with their own body or none.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> denyFeedbackForm(DenyFeedbackFormReqModel denyFeedbackFormReqModel) {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        denyFeedbackResult = repository.denyFeedbackForm(token,univSlug,denyFeedbackFormReqModel);
        return denyFeedbackResult;
    }

    public LiveData<NetworkDataWrapper<PrivacyPolicyModel>> initialiseConsent() {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        initialiseConsentResult = repository.initialiseConsent(token,univSlug);
        return initialiseConsentResult;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> makeConsent(MakeConsentReqModel makeConsentReqModel) {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        makeConsentResult = repository.makeConsent(token,univSlug,makeConsentReqModel);
        return makeConsentResult;
    }


    public LiveData<NetworkDataWrapper<MyCourses>> getCourseList() {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        courseListResult = repository.getCourseList(token,univSlug);
        return courseListResult;
    }


    public LiveData<NetworkDataWrapper<JoinCodeResponseModel>> getJoinCodeCourseDetails(String joincode) {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        joinCodeCourseResult = repository.getJoinCodeCourseDetails(token,univSlug,joincode);
        return joinCodeCourseResult;
    }


    public LiveData<NetworkDataWrapper<IAmStudentResModel>> iAmStudent() {
          String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        iAmStudentResult = repository.iAmStudent(token,univSlug);
        return iAmStudentResult;
    }

    /**
     * Must run before any request method: it obtains the repository through getInstance with this
     * context and reads the user data from CurrentStateUtil.
     */
    public void init(Context context) {
        this.context = context;
        this.repository = LandingPageRepository.getInstance(this.context);
        this.userMainData = CurrentStateUtil.getCurrentUserMainData();
    }


    /**
     * Returns MyCourses, the same type as getCourseList, rather than the join-code details model,
     * so after submitting a code the caller gets a course list.
     */
    public LiveData<NetworkDataWrapper<MyCourses>>submitJoinCode(JoinCodeReqModel joinCodeReqModel) {
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        submitJoinCodeResult = repository.submitJoinCode(token,univSlug,joinCodeReqModel);
        return submitJoinCodeResult;
    }

}
