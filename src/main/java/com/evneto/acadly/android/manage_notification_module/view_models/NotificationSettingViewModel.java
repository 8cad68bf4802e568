/*
 * Gives the notification settings screen the two preference calls and builds the request headers
 * from the current user's saved data. init must run before either call, because it fetches the
 * shared repository and the user data that both calls use. Each call starts a new request and
 * returns the LiveData for that request only. It also stores that LiveData in a field, which the
 * next call replaces.
 */
package com.evneto.acadly.android.manage_notification_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceModel;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.android.manage_notification_module.repositories.NotificationSettingRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class NotificationSettingViewModel extends ViewModel {

    private NotificationSettingRepository repository;
    private UserMainData userMainData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> manageResult;
    private MutableLiveData<NetworkDataWrapper<NotificationPreferenceModel>> preferencesResult;

    public NotificationSettingViewModel() {

    }

    public void init() {
        repository = NotificationSettingRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> manageNotificationPreferences(NotificationPreferences notificationPreferences) {
        // The token is sent as a Bearer credential. Calling this before init throws
        // NullPointerException, because userMainData is still null.
        String authHeader = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        manageResult = repository.manageNotificationPreferences(authHeader, univSlug, notificationPreferences);
        return manageResult;
    }

    public LiveData<NetworkDataWrapper<NotificationPreferenceModel>> getNotificationPreferences() {
        String authHeader = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        preferencesResult = repository.getNotificationPreferences(authHeader, univSlug);
        return preferencesResult;
    }
}
