/*
 * Connects the filter screen to the repository. init must run first, to fetch the shared
 * repository and the current user's saved data. After that, getArchiveData builds the request
 * credentials and returns the repository's LiveData.
 */
package com.evneto.acadly.android.filter_activities_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.repositories.FilterActivityRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class FilterActivityViewModel extends ViewModel {
    private MutableLiveData liveData;
    private FilterActivityRepository repository;
    private UserMainData userMainData;


    public LiveData<NetworkDataWrapper<GetArchiveResponseModel>> getArchiveData(String activityType)
    {
        // The token is sent as a Bearer credential; calling this before init leaves userMainData
        // null and throws NullPointerException here.
        String authToken = "Bearer "+ userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        // Each call replaces the stored LiveData with a new one, so observers of an earlier result
        // do not see later fetches.
        liveData = repository.getArchiveData(authToken,univSlug,courseId,activityType);

        return liveData;
    }

    public void init()
    {
        repository = FilterActivityRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }
}
