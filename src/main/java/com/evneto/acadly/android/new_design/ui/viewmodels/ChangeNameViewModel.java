package com.evneto.acadly.android.new_design.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Supplies the first, middle and last name and the cap on name-change attempts, each as a LiveData
 * built with a fixed starting value on the first getter call and returned unchanged afterwards.
 */
public class ChangeNameViewModel extends ViewModel {

    private MutableLiveData<String> firstName, middleName, lastName;
    private MutableLiveData<Integer> maxNameChangeAttempts;

    public LiveData<String> getFirstName() {
        if (firstName == null)
            firstName = new MutableLiveData<>("Alex");

        return firstName;
    }

    public LiveData<String> getLastName() {
        if (lastName == null)
            lastName = new MutableLiveData<>("Rivera");

        return lastName;
    }

    public LiveData<Integer> getMaxNameChangeAttempts() {
        // The constructor argument sets the value immediately, so getValue() returns 5 even before
        // any observer attaches.
        if (maxNameChangeAttempts == null)
            maxNameChangeAttempts = new MutableLiveData<>(5);

        return maxNameChangeAttempts;
    }

    public LiveData<String> getMiddleName() {
        if (middleName == null)
            middleName = new MutableLiveData<>("Jamie");

        return middleName;
    }
}
