/*
 * Android ViewModel that supplies login and course context to the participation repository. init
 * must run first: it caches the shared repository and the current user's saved data. Both request
 * methods read that cached data to build the bearer token and university slug, and they read the
 * course id fresh on each call. Each request replaces the stored LiveData with a new one and
 * returns it.
 */
package com.evneto.acadly.android.class_analytics_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsSetPointRequestModel;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.android.class_analytics_module.repositories.ClassAnalyticsRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class ClassAnalyticsViewModel extends ViewModel {

    private ClassAnalyticsRepository repository;
    private UserMainData userMainData;
    private MutableLiveData<NetworkDataWrapper<ClassParticipationsModel>> participationLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> setPointLiveData;

    /**
     * Must be called before either request, or the repository and user data are still null.
     */
    public void init(){
        repository = ClassAnalyticsRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<ClassParticipationsModel>> classParticipationRequest(String classId){
        // Prefixes the stored token with the Bearer scheme, so a token abc is sent as Bearer abc.
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Replaces the previous LiveData; observers of the earlier request keep the old instance.
        participationLiveData = repository.classParticipationRequest(token, univSlug, courseId, classId);
        return participationLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> classParticipationSetStudentPointRequest(ClassAnalyticsSetPointRequestModel setPointRequestModel){
        String token = "Bearer "+userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        setPointLiveData = repository.classParticipationSetStudentPointRequest(token, univSlug, courseId, setPointRequestModel);
        return setPointLiveData;
    }
}
