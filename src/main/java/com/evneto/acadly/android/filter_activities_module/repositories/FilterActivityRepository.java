/*
 * Sends the archive request through a Retrofit-built FilterActivityApi and reports the outcome in
 * a new MutableLiveData per call. Any HTTP exchange that completes, error status codes included,
 * arrives as a wrapper holding the response and its code. A transport failure arrives as a wrapper
 * with no response, code 0 and the throwable.
 */
package com.evneto.acadly.android.filter_activities_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.network.FilterActivityApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivityRepository {
    private static FilterActivityRepository instance;
    private FilterActivityApi api;

    public static FilterActivityRepository getInstance()
    {
        // Builds the shared instance on the first request; the constructor stays public, so other
        // callers can still create separate instances.
        if(instance == null)
            instance = new FilterActivityRepository();
        return instance;
    }

    public FilterActivityRepository()
    {
        api = RetrofitService.createService(FilterActivityApi.class);
    }

    public MutableLiveData<NetworkDataWrapper<GetArchiveResponseModel>> getArchiveData(
            String authToken,
            String univSlug,
            String courseId,
            String activityType)
    {
        MutableLiveData<NetworkDataWrapper<GetArchiveResponseModel>> liveData = new MutableLiveData<>();

        Call<GetArchiveResponseModel> call = api.getArchiveData(authToken, univSlug, courseId, activityType);

        // enqueue starts the request off the calling thread and returns at once, so the LiveData
        // returned below stays empty until one of these callbacks fires.
        call.enqueue(new Callback<GetArchiveResponseModel>() {
            @Override
            public void onResponse(Call<GetArchiveResponseModel> call, Response<GetArchiveResponseModel> response) {
                int code = response.code();
                NetworkDataWrapper<GetArchiveResponseModel> wrapper = new NetworkDataWrapper<>(response, code, null);
                // setValue must run on the main thread; on Android, Retrofit delivers enqueue
                // callbacks there by default.
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<GetArchiveResponseModel> call, Throwable t) {
                // Code 0 marks that no HTTP response was received; the throwable carries the
                // cause.
                NetworkDataWrapper<GetArchiveResponseModel> wrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(wrapper);
            }
        });

        return liveData;
    }

}
