/*
 * Fetches the timezone list asynchronously through a Retrofit service and hands the outcome back
 * as LiveData. A shared instance, created on first use, holds the API proxy. Each call to
 * getTimeZoneList makes a fresh LiveData, enqueues the request and returns that LiveData at once,
 * before any result exists. The callback later sets exactly one NetworkDataWrapper on it: the
 * response with its status code when a reply arrives, or the throwable with code 0 when the call
 * fails.
 */
package com.evneto.acadly.android.course_timeline_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.course_timeline_page_module.network.CourseTimelineApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimezoneModels.GetTimezoneResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseTimelineRepository {

    private static CourseTimelineRepository instance;
    private CourseTimelineApi api;



    public static CourseTimelineRepository getInstance() {
        // Created on the first call and reused by every later call.
        if(instance == null) {
            instance = new CourseTimelineRepository();
        }
        return instance;
    }

    public CourseTimelineRepository() {
        api = RetrofitService.createService(CourseTimelineApi.class);
    }

    public MutableLiveData<NetworkDataWrapper<GetTimezoneResponseObject>> getTimeZoneList(String token, String univSlug) {
        MutableLiveData<NetworkDataWrapper<GetTimezoneResponseObject>> liveData = new MutableLiveData<>();

        api.getTimeZoneList(token, univSlug).enqueue(new Callback<GetTimezoneResponseObject>() {
            @Override
            public void onResponse(Call<GetTimezoneResponseObject> call, Response<GetTimezoneResponseObject> response) {

                // Only a successful reply updates the current time offset from its headers;
                // unsuccessful replies are still wrapped and delivered below so observers can
                // inspect the code.
                if(response.isSuccessful()) {
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                }

                NetworkDataWrapper<GetTimezoneResponseObject> networkDataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(networkDataWrapper);
            }

            @Override
            public void onFailure(Call<GetTimezoneResponseObject> call, Throwable t) {
                // A failure means no HTTP response arrived, so the wrapper carries no response,
                // code 0 and the throwable.
                NetworkDataWrapper<GetTimezoneResponseObject> networkDataWrapper = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(networkDataWrapper);
            }
        });

        return liveData;
    }

}
