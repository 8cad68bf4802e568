/*
 * Wraps the participation API so that each request returns a MutableLiveData that is filled once,
 * asynchronously. Both methods build a Call, enqueue it and return the LiveData at once, so
 * observers first see no value. They later see a NetworkDataWrapper holding either the Retrofit
 * response and its HTTP code, or the failure Throwable with code 0. getInstance offers a lazily
 * created shared instance.
 */
package com.evneto.acadly.android.class_analytics_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsSetPointRequestModel;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.android.class_analytics_module.network.ClassAnalyticsApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAnalyticsRepository {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ClassAnalyticsRepository instance;
    private final ClassAnalyticsApi api;

    public ClassAnalyticsRepository() {
        this.api = RetrofitService.createService(ClassAnalyticsApi.class);
    }

    public static ClassAnalyticsRepository getInstance() {
        if (instance == null) {
            instance = new ClassAnalyticsRepository();
        }
        return instance;
    }

    public MutableLiveData<NetworkDataWrapper<ClassParticipationsModel>> classParticipationRequest(String token, String univSlug, String courseId, String classId) {
        // A new LiveData for every call, so each request has its own result to observe.
        MutableLiveData<NetworkDataWrapper<ClassParticipationsModel>> liveData = new MutableLiveData<>();
        Call<ClassParticipationsModel> call = api.classParticipationRequest(token, univSlug, courseId, classId);
        // setValue must run on the main thread, and Retrofit on Android delivers enqueue callbacks
        // there.
        call.enqueue(new Callback<ClassParticipationsModel>() {
            @Override
            public void onResponse(Call<ClassParticipationsModel> call, Response<ClassParticipationsModel> response) {
                // HTTP error codes also arrive here, so callers must check the status code and the
                // body, not just the presence of a response.
                liveData.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }

            @Override
            public void onFailure(Call<ClassParticipationsModel> call, Throwable t) {
                // A transport or conversion failure has no response, and status code 0 marks that
                // case.
                liveData.setValue(new NetworkDataWrapper<>(null, 0, t));
            }
        });
        return liveData;
    }

    /**
     * Same pattern as the fetch: an HTTP error still comes back as a response, and a failure comes
     * back as a Throwable with code 0.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> classParticipationSetStudentPointRequest(String token, String univSlug, String courseId, ClassAnalyticsSetPointRequestModel setPointRequestModel) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        Call<SuccessResponseObject> call = api.classParticipationSetStudentPointRequest(token, univSlug, courseId, setPointRequestModel);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                liveData.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                liveData.setValue(new NetworkDataWrapper<>(null, 0, t));
            }
        });
        return liveData;
    }
}
