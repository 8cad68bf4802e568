/*
 * Lets ViewModelProvider create InstructorActivityViewModel with an activity key, which a default
 * factory cannot supply because it needs a no-argument constructor.
 */
package com.evneto.acadly.android.new_design.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InstructorActivityViewModelFactory implements ViewModelProvider.Factory {
    private String activityKey;

    public InstructorActivityViewModelFactory(@NonNull String activityKey) {
        this.activityKey = activityKey;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so the result is only the right type when
        // InstructorActivityViewModel is requested.
        return (T) new InstructorActivityViewModel(activityKey);
    }
}
