package com.evneto.acadly.android.new_design.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;

/**
 * Holds per-activity state for an instructor screen, keyed by the activity key passed in, and owns
 * a Realm instance opened in the constructor and closed in onCleared. Because the constructor
 * takes an argument, it is built through InstructorActivityViewModelFactory.
 */
public class InstructorActivityViewModel extends ViewModel {
    private MutableLiveData<Integer> publishStateLiveData;

    private Realm realm;
    private String activityKey;

    public InstructorActivityViewModel(final String activityKey) {
        this.activityKey = activityKey;
        // Realm.getDefaultInstance returns an instance tied to the constructing thread, which is
        // why it is held for the ViewModel's whole life and released in onCleared.
        realm = Realm.getDefaultInstance();

        initialize();
    }

    private void initialize() {
    }

    public LiveData<Integer> getPublishStateLiveData() {
        if (publishStateLiveData == null) initialize();
        return publishStateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The guard skips close when the instance was never opened or is already closed.
        if (realm != null && !realm.isClosed()) realm.close();
    }
}
