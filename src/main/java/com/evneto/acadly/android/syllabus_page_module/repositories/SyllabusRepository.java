/*
 * Exposes the syllabus upload confirmation as a call that returns LiveData, built on SyllabusApi.
 * The method enqueues the Retrofit call, returns an empty MutableLiveData right away, and later
 * sets a NetworkDataWrapper. That wrapper holds either the response with its status code or the
 * Throwable with code 0.
 */
package com.evneto.acadly.android.syllabus_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.syllabus_page_module.network.SyllabusApi;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyllabusRepository {

    private static SyllabusRepository sharedInstance;

    private SyllabusApi syllabusApi;

    public SyllabusRepository() {
        this.syllabusApi = RetrofitService.createService(SyllabusApi.class);
    }

    /**
     * Builds the repository and its SyllabusApi proxy on first use, then returns the same
     * instance.
     */
    public static SyllabusRepository getInstance(){
        if (sharedInstance == null) {
            sharedInstance = new SyllabusRepository();
        }
        return sharedInstance;
    }


    /**
     * Each confirmation gets its own LiveData. An HTTP error still comes back through onResponse
     * with its code, while a transport or conversion failure is wrapped as (null, 0, t).
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> confirmSyllabusFileUpload(String token, String univSlug, String courseID, FileUploadLinkRequest confirmSyllabusFileUploadRequestObject){
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        syllabusApi.confirmSyllabusFileUpload(token, univSlug, courseID, confirmSyllabusFileUploadRequestObject).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> customReturnObject = new NetworkDataWrapper<SuccessResponseObject>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

}
