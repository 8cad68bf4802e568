/*
 * Fetches the archived course list over the network and reports the outcome through LiveData.
 * getInstance creates one shared repository on first use, holding a Retrofit ArchivedCoursesApi.
 * Each getArchivedCourses call starts a new request and returns a fresh MutableLiveData, which
 * receives one NetworkDataWrapper when the request ends.
 */
package com.evneto.acadly.android.archived_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.archived_page_module.network.ArchivedCoursesApi;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArchivedCoursesRepository {
    private static ArchivedCoursesRepository instance = null;
    private ArchivedCoursesApi api;

    public static ArchivedCoursesRepository getInstance(){
        if(instance == null){
            instance = new ArchivedCoursesRepository();
        }
        return instance;
    }

    public ArchivedCoursesRepository(){
        api = RetrofitService.createService(ArchivedCoursesApi.class);
    }

    public MutableLiveData<NetworkDataWrapper<MyCourses>> getArchivedCourses(String authorization, String univSlug){
        final MutableLiveData<NetworkDataWrapper<MyCourses>> result = new MutableLiveData<>();
        // Retrofit on Android runs these callbacks on the main thread, which setValue requires.
        api.getArchivedCourseList(authorization,univSlug).enqueue(new Callback<MyCourses>() {
            @Override
            public void onResponse(Call<MyCourses> call, Response<MyCourses> response) {
                // Every HTTP response, error codes included, lands here with its status code, so
                // callers must check the code.
                result.setValue(new NetworkDataWrapper<>(response,response.code(),null));
            }

            @Override
            public void onFailure(Call<MyCourses> call, Throwable t) {
                // Network or parsing failures carry no response and code 0, with the throwable as
                // the error.
                result.setValue(new NetworkDataWrapper<MyCourses>(null,0,t));
            }
        });
        return result;
    }

}
