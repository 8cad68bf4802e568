package com.evneto.acadly.android.new_design.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the state of a schedule-change form: a date, a start and an end time as display strings,
 * and two on/off toggles. Each getter creates its holder on first call with a starting value and
 * returns the same instance thereafter, so every observer of a field shares one stream.
 */
public class ChangeScheduleViewModel extends ViewModel {
    /**
     * The toggle for applying new timings to similar classes starts true; the notifications toggle
     * starts false.
     */
    private MutableLiveData<Boolean> changeTimingsSimilarClassesLiveData, sendNotificationsLiveData;
    /**
     * Dates and times are kept as preformatted text; nothing here parses them or relates the start
     * time to the end time.
     */
    private MutableLiveData<String> dateLiveData, endTimeLiveData, startTimeLiveData;


    public LiveData<Boolean> getChangeTimingsSimilarClassesLiveData() {
        if (changeTimingsSimilarClassesLiveData == null)
            changeTimingsSimilarClassesLiveData = new MutableLiveData<>(true);

        return changeTimingsSimilarClassesLiveData;
    }

    public LiveData<String> getDateLiveData() {
        if (dateLiveData == null)
            dateLiveData = new MutableLiveData<>("May 8, 2022");

        return dateLiveData;
    }

    public LiveData<String> getEndTimeLiveData() {
        if (endTimeLiveData == null)
            endTimeLiveData = new MutableLiveData<>("12:00 pm");

        return endTimeLiveData;
    }

    public LiveData<Boolean> getSendNotificationsLiveData() {
        if (sendNotificationsLiveData == null)
            sendNotificationsLiveData = new MutableLiveData<>(false);

        return sendNotificationsLiveData;
    }

    public LiveData<String> getStartTimeLiveData() {
        if (startTimeLiveData == null)
            startTimeLiveData = new MutableLiveData<>("11:00 am");

        return startTimeLiveData;
    }
}
