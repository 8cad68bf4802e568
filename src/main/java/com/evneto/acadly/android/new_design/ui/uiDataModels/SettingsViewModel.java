/*
 * Creates the settings LiveData on the first getUser call and returns that same instance on every
 * later call, so all observers share one value.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {

    private MutableLiveData<SettingsDataModel> user;

    /**
     * Only getUser calls this, and only while user is still null; it wraps one SettingsDataModel
     * built from literal values.
     */
    private void loadUser() {
        user = new MutableLiveData<>(new SettingsDataModel(
                "https://images.example/profile-picture.jpg?fit=640,800",
                "Jane Doe",
                "jane.doe@mail.example",
                "Not Available",
                "$0.00",
                3
        ));

    }

    public LiveData<SettingsDataModel> getUser() {
        if (user == null)
            loadUser();
        return user;
    }

}
