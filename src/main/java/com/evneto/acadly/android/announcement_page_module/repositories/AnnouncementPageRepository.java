/*
 * Runs the three announcement requests asynchronously and hands each result to the caller as
 * LiveData. Each public method builds a fresh MutableLiveData, enqueues the matching
 * AnnouncementPageApi call and returns the LiveData at once, while it is still empty. That
 * LiveData receives exactly one NetworkDataWrapper when the call ends. The wrapper holds either
 * the HTTP response and its status code, or a null response, code 0 and the Throwable. The
 * Retrofit service is created once per instance, and getInstance lazily shares one instance.
 */
package com.evneto.acadly.android.announcement_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntResponseObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileResponseModel;
import com.evneto.acadly.android.announcement_page_module.models.set_analytics_models.AnncmntAnalyticsRequestObject;
import com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementPageRepository {

    /**
     * Created lazily by getInstance; the public constructor still lets callers make separate
     * instances.
     */
    private static AnnouncementPageRepository instance;
    private AnnouncementPageApi api;

    public AnnouncementPageRepository() {
        // Built once here and reused by every request from this instance.
        api = RetrofitService.createService(AnnouncementPageApi.class);
    }

    public static AnnouncementPageRepository getInstance() {
        if (instance == null) {
            instance = new AnnouncementPageRepository();
        }
        return instance;
    }

    /**
     * Callers must observe the returned LiveData. No result is cached, so each call sends a new
     * request and gets its own LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<AddAnncmntResponseObject>> addAnnouncement(String authKey, String univSlug, String courseId,
                                                                                         AddAnncmntRequestObject requestObject) {
        final MutableLiveData<NetworkDataWrapper<AddAnncmntResponseObject>> liveData = new MutableLiveData<>();
        // Both callbacks use setValue, not postValue, so they must run on the main thread. That is
        // where Retrofit on Android delivers enqueue callbacks by default.
        api.addAnnouncement(authKey, univSlug, courseId, requestObject).enqueue(new Callback<AddAnncmntResponseObject>() {
            @Override
            public void onResponse(Call<AddAnncmntResponseObject> call, Response<AddAnncmntResponseObject> response) {
                // onResponse also fires for error statuses such as 401 or 500, so the raw response
                // is kept and callers must check the code and body themselves.
                liveData.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }

            @Override
            public void onFailure(Call<AddAnncmntResponseObject> call, Throwable t) {
                // Reached when there is no usable HTTP response, for example after a network error
                // or when the body cannot be parsed; 0 marks the missing status code.
                liveData.setValue(new NetworkDataWrapper<>(null, 0, t));
            }
        });
        return liveData;
    }

    public MutableLiveData<NetworkDataWrapper<DownloadAnnouncementFileResponseModel>> downloadAnnouncementFile(String authKey, String univSlug, String courseId,
                                                                                                               DownloadAnnouncementFileRequestObject requestObject) {
        final MutableLiveData<NetworkDataWrapper<DownloadAnnouncementFileResponseModel>> liveData = new MutableLiveData<>();
        api.downloadAnnouncementFile(authKey, univSlug, courseId, requestObject).enqueue(new Callback<DownloadAnnouncementFileResponseModel>() {
            @Override
            public void onResponse(Call<DownloadAnnouncementFileResponseModel> call, Response<DownloadAnnouncementFileResponseModel> response) {
                // Same wrapping as addAnnouncement: any HTTP status lands here along with its
                // code.
                liveData.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }

            @Override
            public void onFailure(Call<DownloadAnnouncementFileResponseModel> call, Throwable t) {
                liveData.setValue(new NetworkDataWrapper<>(null, 0, t));
            }
        });
        return liveData;
    }

    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postAnnouncementStuAnalytics(String authKey, String univSlug,
                                                                                                   String courseId, AnncmntAnalyticsRequestObject requestObject) {
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        api.postAnnouncementStuAnalytics(authKey, univSlug, courseId, requestObject).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                liveData.setValue(new NetworkDataWrapper<>(response, response.code(), null));
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                liveData.setValue(new NetworkDataWrapper<>(null, 0, t));
            }
        });
        return liveData;
    }
}
