/*
 * Runs the TopicApi calls asynchronously and publishes each outcome through LiveData. A caller
 * receives a new MutableLiveData immediately; Retrofit then calls back once, and the callback
 * stores a NetworkDataWrapper. The wrapper holds either the response and its status code, or a
 * null response, code 0 and the Throwable. The course topic list comes back as a SyllabusObject,
 * while add, edit and remove each have their own response model, all sent through the single
 * TopicApi proxy.
 */
package com.evneto.acadly.android.syllabus_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.network.TopicApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicRepository {

    /**
     * Single shared repository, built on the first getInstance call.
     */
    private static TopicRepository sharedInstance;

    /**
     * Retrofit proxy for the topic endpoints, created in the constructor and used by every method.
     */
    private TopicApi topicApi;

    public TopicRepository() {
        this.topicApi = RetrofitService.createService(TopicApi.class);
    }

    /**
     * Returns the stored instance, creating it and its TopicApi proxy only when none exists yet.
     */
    public static TopicRepository getInstance(){
        if (sharedInstance == null) {
            sharedInstance = new TopicRepository();
        }
        return sharedInstance;
    }

    /**
     * Only headers are sent. The LiveData stays empty until the GET completes, then holds one
     * wrapper for the whole topic list.
     */
    public MutableLiveData<NetworkDataWrapper<SyllabusObject>> getCourseTopics(String token, String univSlug, String courseID){
        MutableLiveData<NetworkDataWrapper<SyllabusObject>> liveData = new MutableLiveData<>();
        topicApi.getCourseTopics(token,univSlug,courseID).enqueue(new Callback<SyllabusObject>() {
            @Override
            public void onResponse(Call<SyllabusObject> call, Response<SyllabusObject> response) {
                // Every HTTP reply is wrapped with its status, so a 401 yields (response, 401,
                // null), and response.body() is null for it.
                NetworkDataWrapper<SyllabusObject> customReturnObject = new NetworkDataWrapper<SyllabusObject>(response, response.code(), null);
                // Must run on the main thread, since MutableLiveData.setValue throws anywhere
                // else.
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<SyllabusObject> call, Throwable t) {
                // There is no HTTP reply at all, as with a dropped connection or an unparseable
                // body, so the response is null and code 0 marks the failure.
                NetworkDataWrapper<SyllabusObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Adds a topic with the same conversion from callback to LiveData. A new LiveData per call
     * keeps the results of separate adds apart.
     */
    public MutableLiveData<NetworkDataWrapper<AddTopicResponseObject>> postAddTopicRequest(String token, String univSlug, String courseID, AddTopicRequestObject addTopicRequestObject){
        MutableLiveData<NetworkDataWrapper<AddTopicResponseObject>> liveData = new MutableLiveData<>();
        topicApi.postAddTopicRequest(token, univSlug, courseID, addTopicRequestObject).enqueue(new Callback<AddTopicResponseObject>() {
            @Override
            public void onResponse(Call<AddTopicResponseObject> call, Response<AddTopicResponseObject> response) {
                NetworkDataWrapper<AddTopicResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<AddTopicResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddTopicResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Edits follow the same scheme: one fresh LiveData, set once with either (response, code,
     * null) or (null, 0, t).
     */
    public MutableLiveData<NetworkDataWrapper<EditTopicResponseObject>> postEditTopicRequest(String token, String univSlug, String courseID, EditTopicRequestObject editTopicRequestObject){
        MutableLiveData<NetworkDataWrapper<EditTopicResponseObject>> liveData = new MutableLiveData<>();
        topicApi.postEditTopicRequest(token, univSlug, courseID, editTopicRequestObject).enqueue(new Callback<EditTopicResponseObject>() {
            @Override
            public void onResponse(Call<EditTopicResponseObject> call, Response<EditTopicResponseObject> response) {
                NetworkDataWrapper<EditTopicResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<EditTopicResponseObject> call, Throwable t) {
                NetworkDataWrapper<EditTopicResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Removal is sent as DELETE with a body, and its outcome is wrapped exactly like the other
     * topic calls.
     */
    public MutableLiveData<NetworkDataWrapper<RemoveTopicResponseObject>> postRemoveTopicRequest(String token, String univSlug, String courseID, RemoveTopicRequestObject removeTopicRequestObject){
        MutableLiveData<NetworkDataWrapper<RemoveTopicResponseObject>> liveData = new MutableLiveData<>();
        topicApi.postRemoveTopicRequest(token, univSlug, courseID, removeTopicRequestObject).enqueue(new Callback<RemoveTopicResponseObject>() {
            @Override
            public void onResponse(Call<RemoveTopicResponseObject> call, Response<RemoveTopicResponseObject> response) {
                NetworkDataWrapper<RemoveTopicResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<RemoveTopicResponseObject> call, Throwable t) {
                NetworkDataWrapper<RemoveTopicResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        // Returned before the request finishes, so the value reaches observers later.
        return liveData;
    }

}
