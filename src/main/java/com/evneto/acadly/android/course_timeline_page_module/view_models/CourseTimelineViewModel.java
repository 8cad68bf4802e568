/*
 * Gives the UI the timezone list by reading the current user's token and university slug and
 * asking the shared repository for it. init must run before getTimeZoneList, because both the
 * repository and the user data are set there.
 */
package com.evneto.acadly.android.course_timeline_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.course_timeline_page_module.repositories.CourseTimelineRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimezoneModels.GetTimezoneResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CourseTimelineViewModel extends ViewModel {

    private CourseTimelineRepository repository;

    private MutableLiveData timeZoneLiveData;

    private UserMainData userMainData;

    public void init() {
        repository = CourseTimelineRepository.getInstance();

        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<GetTimezoneResponseObject>> getTimeZoneList() {

        // Prefixes the stored token with the Bearer scheme, so token abc is sent as "Bearer abc".
        String token = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;

        // Each call replaces the held LiveData with a new one, so observers of an earlier result
        // do not see later fetches.
        timeZoneLiveData = repository.getTimeZoneList(token, univSlug);
        return timeZoneLiveData;
    }

}
