/*
 * Runs the two notification-preference calls asynchronously and reports each outcome through a new
 * MutableLiveData. One shared instance, obtained from getInstance, holds a single Retrofit proxy
 * for NotificationSettingApi. Each method enqueues its call and returns its LiveData at once,
 * still empty. That LiveData later receives one NetworkDataWrapper, built in the Retrofit
 * callback. The callback runs on the main thread because RetrofitService posts callbacks there,
 * which setValue requires.
 */
package com.evneto.acadly.android.manage_notification_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceModel;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.android.manage_notification_module.network.NotificationSettingApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSettingRepository {

    private NotificationSettingApi api;
    private static NotificationSettingRepository instance;

    public NotificationSettingRepository() {
        api = RetrofitService.createService(NotificationSettingApi.class);
    }

    /**
     * Creates the shared instance on the first call; every later call returns the same object and
     * its API proxy.
     */
    public static NotificationSettingRepository getInstance() {
        if (instance == null) {
            instance = new NotificationSettingRepository();
        }

        return instance;
    }

    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> manageNotificationPreferences(String authHeader, String univSlug, NotificationPreferences notificationPreferences) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        api.manageNotificationPreferences(authHeader, univSlug, notificationPreferences).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                // Every HTTP reply arrives here, error statuses included. The wrapper carries the
                // raw response and its status code, with no throwable.
                NetworkDataWrapper<SuccessResponseObject> data = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(data);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                liveData.setValue(null);
                // On a transport failure the wrapper has no response, status 0 and the throwable,
                // so observers can tell it apart from an HTTP reply.
                NetworkDataWrapper<SuccessResponseObject> data = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(data);
            }
        });

        return liveData;
    }

    /**
     * Follows the same pattern as the update call: the returned LiveData gets one wrapper, holding
     * either the HTTP response with its code or status 0 with the failure.
     */
    public MutableLiveData<NetworkDataWrapper<NotificationPreferenceModel>> getNotificationPreferences(String authHeader, String univSlug) {
        final MutableLiveData<NetworkDataWrapper<NotificationPreferenceModel>> liveData = new MutableLiveData<>();
        api.getNotificationPreferences(authHeader, univSlug).enqueue(new Callback<NotificationPreferenceModel>() {
            @Override
            public void onResponse(Call<NotificationPreferenceModel> call, Response<NotificationPreferenceModel> response) {
                NetworkDataWrapper<NotificationPreferenceModel> data = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(data);
            }

            @Override
            public void onFailure(Call<NotificationPreferenceModel> call, Throwable t) {
                NetworkDataWrapper<NotificationPreferenceModel> data = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(data);
            }
        });

        return liveData;
    }
}
